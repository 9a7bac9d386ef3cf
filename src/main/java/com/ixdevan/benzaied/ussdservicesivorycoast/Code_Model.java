/*
 * Plain holder for a code, a display name and an operator, used as list items by the adapters;
 * toString joins the three with spaces, and ArrayAdapter's filter matches on that text.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

public class Code_Model {

    String searchText;
    private String code, nom,operateur;

    public Code_Model(String code, String nom,String operateur) {
        this.code = code;
        this.nom = nom;
        this.operateur=operateur;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNom_fr() {
        return nom;
    }
    public String getOperateur() {
        return operateur;
    }

    public void setNom_fr(String nom_fr) {
        this.nom = nom_fr;
    }
    public void setOperateur(String operateur) {
        this.operateur = operateur;
    }


    @Override
    public String toString() {

        // A null field becomes the text "null", so an item built with no operator ends in " null".
        searchText = code +" " + nom+" "+operateur;
        return searchText;
    }
}
