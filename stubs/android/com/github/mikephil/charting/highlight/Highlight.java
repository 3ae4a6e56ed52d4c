// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; a
// highlighted value. The app only ever clears highlights.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
