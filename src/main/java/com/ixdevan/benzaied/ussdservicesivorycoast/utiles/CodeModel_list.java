/*
 * Holds one list entry as three strings, choix, desc and uss, with a getter and setter for each;
 * RecyclerViewAdapter_Plus shows them in its rows and calls, texts or saves the uss string.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast.utiles;

public class CodeModel_list {
    private String desc;
    private String uss;
    private String choix;

    public CodeModel_list(String choix, String desc, String uss) {
        this.choix = choix;
        this.desc = desc;
        this.uss = uss;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUssd() {
        return uss;
    }

    public void setUssd(String uss) {
        this.uss = uss;
    }

    public String getChoix() {
        return choix;
    }

    public void setChoix(String choix) {
        this.choix = choix;
    }

    /**
     * Joins choix, desc and uss in that order, one per line, so ("A", "B", "C") gives "A\nB\nC".
     */
    @Override
    public String toString() {
        return this.choix+"\n"+this.desc+"\n"+this.uss;
    }
}
