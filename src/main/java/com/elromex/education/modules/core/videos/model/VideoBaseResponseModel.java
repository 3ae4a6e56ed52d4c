/*
 * Two public mutable fields, a source string and an up-to-date flag.
 */
package com.elromex.education.modules.core.videos.model;

public class VideoBaseResponseModel {

    public String source;
    public boolean isUpToDate;
}
