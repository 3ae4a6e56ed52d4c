package com.elromex.education.common.sample.model;

/**
 * An element of HomeResponseModel's user_exams list; the sample screen reads none of its fields.
 */
public class User_exams {
}
