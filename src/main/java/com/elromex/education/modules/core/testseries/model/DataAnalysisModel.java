package com.elromex.education.modules.core.testseries.model;

/**
 * Reply of the data analysis call. No caller reads any of its values.
 */
public class DataAnalysisModel {
}
