package com.garvalia.bean.init;

import java.io.Serializable;

/**
 * A banner pushed in a notification's extra; open is set once the user has opened it.
 */
public class GoldBanner implements Serializable {
    /**
     * Set to true by the receiver when the notification is opened.
     */
    public boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }
}
