/*
 * Declares an empty public class with no fields, methods or superclass beyond Object.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

public class QuestionListByTitlesAdapter {
}
