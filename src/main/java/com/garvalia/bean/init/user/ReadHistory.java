/*
 * A serializable reading-history record whose public, mutable fields match Message's one for one,
 * yet it is kept as a separate type.
 */
package com.garvalia.bean.init.user;

import java.io.Serializable;

public class ReadHistory implements Serializable {
    public String title;
    public String url;
    public String sec_title;
    public String desc;
    public String pictureUrl;
    public int starCount;
    public String createUser;
    public int readCount;
    public int commentCount;
    public boolean isRead;
    public boolean hot;
}
