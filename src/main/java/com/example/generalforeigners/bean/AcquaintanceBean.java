/*
 * Carries only a view-type code, fixed when built, so a multi-item list adapter can choose each
 * row's layout from the six constants below.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AcquaintanceBean implements MultiItemEntity {
    /*
    * 带标题的学习档案
    * */
    public static final int FILE = 1;
    /*
     * 带标题的学习
     * */
    public static final int CURRICULUM=2;
    /*
     * 不带标题的学习
     * */
    public static final int CURRICULUMNOTILE=3;
    /*
     * 学习档案
     * */
    public static final int FILENOTITLE=4;
    /*
    * 我的学习档案
    * */
    public static final int FILEMY=5;
    /*
    * 懂大夫
    * */
    public static final int ACQUAINTANCE=6;
    private int itemType;
    /**
     * Stores any int as given; values outside 1 to 6 are not rejected here, and no setter exists
     * to change it later.
     */
    public AcquaintanceBean(int itemType) {
        this.itemType = itemType ;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
