/*
 * Holds a class title, a photo path and a video time as plain strings. No field has
 * @SerializedName, so any JSON binding uses the field names as written.
 */
package com.example.generalforeigners.bean;

public class CoursesBean {
    public String class_name;
    public String class_video_time;
    public String class_photo_path;

    public void setTime(String haoShi) {
        this.class_video_time=haoShi;
    }
    public String getTime() {
        return class_video_time;
    }

    public void setTitle(String getTitle) {
        this.class_name=getTitle;
    }
    /**
     * Stores into class_photo_path; getVideoPath returns that same field.
     */
    public void setVideoPath(String videoPath) {
        this.class_photo_path=videoPath;
    }
    public String getTitle() {
        return class_name;
    }
    public String getVideoPath() {
        return class_photo_path;
    }
    public CoursesBean() {
    }


    /**
     * The argument order is name, photo path, then time, which differs from the order the fields
     * are declared in.
     */
    public CoursesBean(String class_name, String class_photo_path,String video_time) {
        this.class_name = class_name;
        this.class_photo_path = class_photo_path;
        this.class_video_time = video_time;
    }
}
