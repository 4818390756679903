package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

/**
 * One tile of the question picture grid: a picked picture (type 1, file or path) or the add tile
 * (type 2).
 */
public class QuestionBean implements MultiItemEntity {
    private int itemType;
    public File file;
    public String path;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
