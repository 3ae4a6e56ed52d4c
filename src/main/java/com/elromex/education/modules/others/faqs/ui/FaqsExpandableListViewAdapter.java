package com.elromex.education.modules.others.faqs.ui;

import android.widget.BaseExpandableListAdapter;

/**
 * The adapter type of the FAQ screen's expandable list. The screen declares a field of it but
 * shows its FAQs as a PDF, so nothing builds one.
 */
public abstract class FaqsExpandableListViewAdapter extends BaseExpandableListAdapter {
}
