package com.garvalia.api;

/**
 * The Retrofit service of the XML news API; XmlRetroFactory hands it out.
 */
public interface Api {
}
