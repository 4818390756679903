/*
 * Holds one home carousel entry as parsed by Gson: an image path and a URL path, plus its id, name
 * and creation time.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @describe：首页轮播
 */
public class BannerBran {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("photo_path")
    public String photoPath;
    @SerializedName("url_path")
    public String urlPath;
    @SerializedName("created")
    public String created;
}
