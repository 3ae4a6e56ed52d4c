package com.elromex.education.common.ui_utils;

public class IndexUtils {
    /**
     * 0 gives "A" and 25 gives "Z". Other values give non-letter characters.
     */
    public static String getAlphabetIndex(int index) {
        //Returns index as uppercase alphabet A,B,C...
        return String.valueOf((char) (index + 65));
    }
}
