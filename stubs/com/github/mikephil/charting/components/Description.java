// Stand-in for the chart library's v3 Description, which no registry here serves: the stand-in
// chart draws no description text, so only the switch ResultActivity sets is kept.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
