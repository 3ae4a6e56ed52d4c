/*
 * Base for list row models; getType's value becomes the adapter's view type.
 */
package com.elromex.education.common.sample.ui.model;

public abstract class CategoryItemsBaseModel {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_SUGGESTED_VIDEO = 2;

    public abstract int getType();
}
