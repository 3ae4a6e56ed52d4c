/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

public class QuestionsListByIndexAdapter {
}
