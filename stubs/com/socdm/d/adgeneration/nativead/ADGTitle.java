/* Stand-in for the AdGeneration (ADG) SDK: the title of a native ad. */
package com.socdm.d.adgeneration.nativead;

public class ADGTitle {
    private final String text;

    public ADGTitle(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
