/*
 * Pairs a category name with its list of items; OuterAdapter shows the name and hands the list to
 * that row's inner adapter.
 */
package com.elromex.education.common.sample.ui.model;

import java.util.ArrayList;

/**
 * One category of the sample home list: a name over its items.
 */
public class CategoryBaseModel {
    private String name;
    /**
     * The same list is stored and returned, not a copy, so a change made through either side shows
     * in both; it is null until set.
     */
    private ArrayList<CategoryItemsBaseModel> categoryItemsBaseModelList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CategoryItemsBaseModel> getCategoryItemsBaseModelList() {
        return categoryItemsBaseModelList;
    }

    public void setCategoryItemsBaseModelList(ArrayList<CategoryItemsBaseModel> categoryItemsBaseModelList) {
        this.categoryItemsBaseModelList = categoryItemsBaseModelList;
    }
}
