/*
 * A serializable commented-article record with the same fields as Message, plus the comment text
 * and its creation date kept as a plain string.
 */
package com.garvalia.bean.init.user;

import java.io.Serializable;

public class ReadComment implements Serializable {
    public String title;
    public String comment;
    public String url;
    public String sec_title;
    public String desc;
    public String pictureUrl;
    public int starCount;
    public String createUser;
    public int readCount;
    public int commentCount;
    public String create_date;
    public boolean isRead;
    public boolean hot;
}
