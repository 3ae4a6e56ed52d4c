package com.elromex.education.common.sample.model;

/**
 * An element of HomeResponseModel's suggested_testseries list; the sample screen reads none of its fields.
 */
public class Suggested_testseries {
}
