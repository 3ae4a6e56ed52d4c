package com.elromex.education.modules.others.faqs.model;

/**
 * Answer type of the FAQ request. Nothing reads it (the screen shows a bundled PDF), so it has no
 * fields.
 */
public class FAQsResponseModel {

}
