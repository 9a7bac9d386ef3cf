/*
 * Holds one entry's image resource id and three strings, choix, desc and uss, with a getter and
 * setter for each; uss is read and written through getUssd and setUssd.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

public class Milist {

    private int imageId;
    private String choix;
    private String uss;
    private String desc;

    /**
     * The arguments come as imageId, choix, desc, uss, so desc is third and uss last; swapping
     * them stores text in the wrong field.
     */
    public Milist(int imageId, String choix, String desc, String uss) {
        this.imageId = imageId;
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
    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {

        this.imageId = imageId;
    }

    public String getChoix() {
        return choix;
    }

    public void setChoix(String choix) {
        this.choix = choix;
    }

    /**
     * Joins the strings with newlines, e.g. choix "A", desc "B", uss "C" gives "A\nB\nC"; a null
     * field prints as "null".
     */
    public String toString() {
        return  choix+"\n"+desc+"\n"+uss;
    }
}
