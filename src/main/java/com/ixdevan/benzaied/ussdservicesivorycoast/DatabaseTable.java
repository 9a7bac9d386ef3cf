/*
 * Keeps a local SQLite table of dial codes and SMS instructions, each stored with a Latin-script
 * code, an Arabic-script code, a French name, an Arabic name and two operator labels, and hands
 * them out as lists of Code_Model. The nested open helper creates the one table the first time the
 * database file is opened and seeds it from parallel string arrays: five groups under one of three
 * operator labels, plus one group tagged "--" that every filtered list also keeps. The two list
 * methods read the whole table and filter rows in Java by an int operator value, differing only in
 * which columns they copy out. insert adds one caller-built row and existe reports whether a Latin
 * code is already stored. Every read and write goes through the single helper built in the
 * constructor, so the only required order is to construct the object with a Context before calling
 * anything else.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;

/**
 * Building an instance does no I/O: the database file is opened, and on first use created and
 * seeded, only when a method first calls getReadableDatabase on the helper.
 */
public class DatabaseTable {
    /**
     * The helper looks the file up by this name, so under a new name it finds no file and runs
     * onCreate again; rows written through insert into the file under the old name are then no
     * longer read.
     */
    public static final String DATABASE_NAME = "ussdcode.db";
    /**
     * Raising this value makes onUpgrade drop codetable and rebuild it from the arrays in
     * onCreate. Any row added later through insert is lost at that point.
     */
    private static final int DATABASE_VERSION = 1;

     /**
      * Concatenated straight into SQL text in the list methods, onCreate and onUpgrade, so it has
      * to stay a plain SQLite identifier without spaces or quotes.
      */
     public static final String CODE_TABLE_NAME = "codetable";
      /**
       * Declared INTEGER PRIMARY KEY in onCreate, so SQLite fills it from the rowid; no method
       * here writes it, and seeding numbers the rows 1 to 139 in insertion order.
       */
      public static final String CODE_COLUMN_ID = "_id";
    /**
     * Latin-script code read by getAllCodes_fr and the only column existe matches against.
     */
    public static final String CODE_NUMBER = "code";
    /**
     * Arabic-script form of the code at the same row, read only by getAllCodes_Ar.
     */
    public static final String CODE_NUMBER_AR = "codear";
    /**
     * The only column either list method filters on; seeding writes one of three labels or "--"
     * here.
     */
    public static final String OPERATOR = "operator";
    /**
     * Copied into the Arabic list but never compared, so changing its value never moves a row
     * between filtered lists.
     */
    public static final String OPERATOR_AR = "operatorar";
    /**
     * French display name; only getAllCodes_fr reads it.
     */
    public static final String NAME_FRANCAIS = "namefrance";
    /**
     * Arabic display name; only getAllCodes_Ar reads it.
     */
    public static final String NAME_ARABIC = "namearae";

    /**
     * Final and created once per DatabaseTable, so every method of one instance shares the same
     * helper and its open database.
     */
    private final Base_dedonne_Code mDatabaseOpenHelper;

    /**
     * The Context only lets the helper find the app's database directory; nothing is opened until
     * a query or insert runs.
     */
    public DatabaseTable(Context context) {
        mDatabaseOpenHelper = new Base_dedonne_Code(context);

    }

    /**
     * Runs one unfiltered SELECT and filters in Java: for 60301, 60302 or 60303 a row is kept when
     * its OPERATOR value equals that branch's label or "--", and any other int keeps every row.
     * Each kept row becomes a Code_Model of Latin code, French name and operator label, in that
     * argument order. Example: 60302 keeps the 37 + 7 rows of the first two seeded groups plus the
     * 5 shared rows, 49 in all, while 0 or -1 returns all 139 seeded rows.
     */
    public ArrayList<Code_Model> getAllCodes_fr(int  operator){
        // Starts empty and is returned as it is when nothing matches, so callers get an empty list
        // rather than null.
        ArrayList<Code_Model> list = new ArrayList<Code_Model>();
        // No WHERE and no ORDER BY: every row is pulled into the cursor, filtering happens in the
        // loops below, and the list keeps the order SQLite returns the rows in.
        String selectAll = " select * from " + CODE_TABLE_NAME ;

        // Opens the file through the helper, which creates and seeds it on first use; the database
        // is left open so later calls on the same helper reuse it.
        SQLiteDatabase database = mDatabaseOpenHelper.getReadableDatabase();

        // Null selection arguments because the SQL has no placeholders; the cursor is closed
        // before the method returns.
        Cursor cursor = database.rawQuery(selectAll, null);

        // On an empty table moveToFirst returns false and isAfterLast is already true, so
        // whichever loop runs below does zero passes and an empty list comes back.
        cursor.moveToFirst(); // on retourne le curseur au premier l'enregistrement de la BD
        // The operator value picks a branch once, before the scan, and each branch repeats the
        // same full scan with its own label.
        if(operator == 60301) {
            // Stops once moveToNext has moved past the last row; the cursor position is the only
            // loop state.
            while (!cursor.isAfterLast()) //// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // equals is called on the string read from the row, so every row's OPERATOR must
                // be non-null for this branch to work, and the match is exact and case-sensitive:
                // a label that differs only in case or by a trailing space is rejected.
                if  (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("Mobilis") || (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("--")) ){
                    // Columns are looked up by name for each row, so the result does not depend on
                    // the column order of the CREATE TABLE statement.
                    list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(NAME_FRANCAIS)),
                            cursor.getString(cursor.getColumnIndex(OPERATOR))));

                }
                // Must stay outside the if: a row that fails the test would otherwise never be
                // passed and the loop would not end.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }else if(operator == 60302) {
            // Same scan as the first branch; only the compared label differs.
            while (!cursor.isAfterLast()) //// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // Rows tagged "--" pass here as in the other branches, so the shared rows appear
                // in every filtered list.
                if  (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("Djezzy") || (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("--")) ){
                    // Same three columns as the first branch, so both branches build the same kind
                    // of Code_Model.
                    list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(NAME_FRANCAIS)),
                            cursor.getString(cursor.getColumnIndex(OPERATOR))));

                }
                // Advances on every pass whether or not the row was kept.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }else if(operator == 60303) {
            // Third labelled branch; for 60303 the result holds 33 labelled rows plus the 5 shared
            // ones, 38 in all.
            while (!cursor.isAfterLast())// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // Any row with this exact OPERATOR text, including one added through insert, lands
                // in this list.
                if  (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("Ooredoo") || (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("--")) ){
                    // The operator label is the Latin one from OPERATOR, not the Arabic column.
                    list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER)),
                            cursor.getString(cursor.getColumnIndex(NAME_FRANCAIS)),
                            cursor.getString(cursor.getColumnIndex(OPERATOR))));
                }
                // Leaves the cursor after the last row once the table is exhausted, which ends the
                // loop.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }else {

            // Fallback for every other int, including 0 and negative values: no label test is
            // made, so rows with any OPERATOR value, even NULL or a label none of the branches
            // knows, are listed.
            while (!cursor.isAfterLast())// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // The operator is only copied here, never compared, so a NULL operator reaches
                // Code_Model as null instead of throwing.
                list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(NAME_FRANCAIS)),
                        cursor.getString(cursor.getColumnIndex(OPERATOR))
                        ));

                // One step per row; with no filter the list ends up the same length as the table.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }
        // Closing releases the cursor's window; the list keeps the strings already read, so it
        // stays usable after this.
        cursor.close();
        // Fresh list on each call, so a caller may change it without touching any other caller's
        // data.
        return list;

    }

    /**
     * Same single scan and same branch choice as getAllCodes_fr, but each kept row yields
     * Code_Model from the Arabic code, Arabic name and Arabic operator label. Filtering still
     * reads the Latin OPERATOR column, so a row whose Arabic label changes while its Latin label
     * stays the same remains in the same lists. For 60301 the result has 30 + 27 rows of the two
     * groups under that label plus the 5 shared rows, 62 in all.
     */
    public ArrayList<Code_Model> getAllCodes_Ar(int  operator){
        // Empty, not null, when no row is kept.
        ArrayList<Code_Model> list = new ArrayList<Code_Model>();
        // Same full-table select as the French method; since both apply the same test to the same
        // rows, the two lists for one operator value have equal length.
        String selectAll = " select * from " + CODE_TABLE_NAME ;

        // Shares the helper's open database with every other method of this instance.
        SQLiteDatabase database = mDatabaseOpenHelper.getReadableDatabase();

        // No placeholders, so no selection arguments are passed.
        Cursor cursor = database.rawQuery(selectAll, null);

        // An empty table leaves the cursor after the last row at once, giving an empty list.
        cursor.moveToFirst(); // on retourne le curseur au premier l'enregistrement de la BD

        // Same three values as the French method; keeping both methods in step needs any new value
        // added to both.
        if(operator == 60301) {
            // Walks every row of the table, as in the French method.
            while (!cursor.isAfterLast()) //// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // Tests OPERATOR, not OPERATOR_AR, so both language lists select exactly the same
                // rows.
                if  (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("Mobilis") || (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("--")) ){
                    // Only Arabic columns are read here; the Latin code and the French name are
                    // never touched by this method.
                    list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER_AR)),
                            cursor.getString(cursor.getColumnIndex(NAME_ARABIC)),
                            cursor.getString(cursor.getColumnIndex(OPERATOR_AR))));

                }
                // Outside the if so that rejected rows are also passed over.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }else if(operator == 60302) {
            // Second labelled branch, same structure as the first.
            while (!cursor.isAfterLast()) //// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // The "--" test keeps the 5 shared rows in this list as well.
                if  (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("Djezzy") || (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("--")) ){
                    // Same field order as the French method: code, name, operator label.
                    list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER_AR)),
                            cursor.getString(cursor.getColumnIndex(NAME_ARABIC)),
                            cursor.getString(cursor.getColumnIndex(OPERATOR_AR))));

                }
                // Advances unconditionally, which keeps the loop finite.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }else if(operator == 60303) {
            // Third labelled branch; 38 rows for the seeded data.
            while (!cursor.isAfterLast())// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // Exact, case-sensitive comparison with the Latin label.
                if  (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("Ooredoo") || (cursor.getString(cursor.getColumnIndex(OPERATOR)).equals("--")) ){
                    // The Arabic operator label from OPERATOR_AR is what the caller sees for this
                    // row.
                    list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER_AR)),
                            cursor.getString(cursor.getColumnIndex(NAME_ARABIC)),
                            cursor.getString(cursor.getColumnIndex(OPERATOR_AR))));
                }
                // Moves to the next row whether or not the current one was kept.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }else {

            // Any other operator value lists every row without a label test.
            while (!cursor.isAfterLast())// depuis un premier enregistrement jusqu'à derniére enregistrement
            {
                // Arabic columns copied as stored, leading and trailing spaces included.
                list.add(new Code_Model(cursor.getString(cursor.getColumnIndex(CODE_NUMBER_AR)),
                        cursor.getString(cursor.getColumnIndex(NAME_ARABIC)),
                        cursor.getString(cursor.getColumnIndex(OPERATOR_AR))
                ));

                // After the last row isAfterLast turns true and the loop ends.
                cursor.moveToNext();// retourner backer pour suite l'accés a touts les enregistrement
            }
        }
        // Released before returning; the list no longer depends on the cursor.
        cursor.close();
        // A new list per call, never shared between callers.
        return list;

    }


    /**
     * Adds one row holding all six caller values, while _id is left to SQLite. No duplicate check
     * is made here, so callers wanting unique codes have to ask existe first. The row only reaches
     * a filtered list when operator equals one of the three compared labels or "--"; any other
     * value shows up only in the fallback list. A null operator is stored as NULL and then makes
     * the three filtered branches throw when they call equals on it.
     */
    public void insert( String code, String codear, String operator, String operatorar,String namefrance,String namearae) {

        // Same helper connection as the reads, and it is not closed after the write.
        SQLiteDatabase db = mDatabaseOpenHelper.getReadableDatabase();
        // Ajouter éléments à la base de données
        ContentValues values = new ContentValues();

        // Each parameter goes to the column of the same meaning; the order of the puts does not
        // matter, and a null argument is stored as SQL NULL.
        values.put(CODE_NUMBER, code);
        values.put(CODE_NUMBER_AR, codear);
        values.put(OPERATOR, operator);
        values.put(OPERATOR_AR, operatorar);
        values.put(NAME_FRANCAIS, namefrance);
        values.put(NAME_ARABIC, namearae);

         // The null nullColumnHack is enough because values always holds six entries here; the new
         // row id that insert returns is not kept.
         db.insert(CODE_TABLE_NAME, null,values);



    }



    /**
     * True when at least one row has a CODE_NUMBER exactly equal to value, using SQLite's default
     * text comparison, so case and spaces count: the seeded code "*727#  " has two trailing
     * spaces, so existe("*727#") is false. A code stored twice, such as the seeded "*100#", still
     * just gives true. Only the Latin code column is searched, so an Arabic-script code is never
     * found here.
     */
    public boolean existe(String value) {
        // Reads through the helper's open database, which stays open afterwards.
        SQLiteDatabase db = mDatabaseOpenHelper.getReadableDatabase();


        // value is bound to the ? placeholder rather than pasted into the SQL, so quotes, stars
        // and hashes in a code are compared as plain text; the space after ? is ignored by SQLite.
        Cursor c = db.query(CODE_TABLE_NAME, new String[] {DatabaseTable.CODE_NUMBER}, DatabaseTable.CODE_NUMBER+"="+"? ",
                new String[]{value}, null, null, null);
        // getCount runs the query and counts the matches; any count of one or more means the code
        // is present.
        if (c != null && c.getCount() >= 1)
        {
            // The cursor is closed before returning true so it is also released on this path.
            try {
            c.close();
            } catch (NullPointerException e) {
            e.printStackTrace();
            }
          // Found: at least one stored row matched.
          return true;
        }
        // Reached only when nothing matched; the cursor is still released before answering.
        if (c != null) c.close();
       // No row holds this exact code.
       return false;

    }

    /**
     * Builds a SELECT on codetable from the given projection, WHERE text and arguments. Returns
     * null both when no cursor comes back and when it has no rows, otherwise a cursor already
     * moved to its first row, which the caller owns and must close. Null columns select every
     * column and a null selection matches every row.
     */
    private Cursor query(String selection, String[] selectionArgs, String[] columns) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Sets the FROM clause; the table name is used as given, with no quoting.
        builder.setTables(CODE_TABLE_NAME);

        // No grouping, having or sort order, so rows come in the order SQLite returns them.
        Cursor cursor = builder.query(mDatabaseOpenHelper.getReadableDatabase(),
                columns, selection, selectionArgs, null, null, null);

        // Null is passed on as it is, so callers only have to test for null once.
        if (cursor == null) {
            return null;
        } else if (!cursor.moveToFirst()) {
            // Closed here because the caller receives null and could never close it.
            cursor.close();
            // Same null as the no-cursor case, so an empty result cannot be told apart from a
            // failed query.
            return null;
        }
        // The caller should read the current row before calling moveToNext, since the first row is
        // already selected.
        return cursor;
    }
    /**
     * Static nested, so it holds no reference to a DatabaseTable; it owns the file named
     * DATABASE_NAME at version DATABASE_VERSION and decides whether onCreate, onUpgrade or neither
     * runs when the file is opened.
     */
    private static class Base_dedonne_Code extends SQLiteOpenHelper {
        /**
         * Only DatabaseTable's constructor builds this helper, once per instance.
         */
        public Base_dedonne_Code(Context context) {
            // A null factory gives default cursors; the version passed here is compared with the
            // one stored in the file to choose between onCreate and onUpgrade.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }

        /**
         * Runs when the file has no schema yet: creates codetable, then seeds six groups in a
         * fixed order, each through a loop that reads index i from four parallel arrays. Inside a
         * group the four arrays must be aligned and as long as the code array, because each loop
         * runs to that array's length: a shorter partner throws ArrayIndexOutOfBoundsException,
         * while extra entries in a longer one are silently skipped. Group sizes are 37, 7, 33, 30,
         * 27 and 5, which gives 139 rows.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            // Every column but _id is plain TEXT with no NOT NULL, UNIQUE or default, so repeated
            // codes and NULL values are accepted.
            String CREATE_CODE_TABLE = "CREATE TABLE " +CODE_TABLE_NAME+ "("
                    + CODE_COLUMN_ID + " INTEGER PRIMARY KEY, " + CODE_NUMBER + " TEXT, "
                    + CODE_NUMBER_AR + " TEXT, " + OPERATOR + " TEXT, "
                    + OPERATOR_AR + " TEXT, " + NAME_FRANCAIS + " TEXT, "
                    + NAME_ARABIC + " TEXT)" ;
            // The table has to exist before the first insert below; seeding relies on this running
            // first.
            db.execSQL(CREATE_CODE_TABLE);


// Code des services de Djézzy
 String[] code_djezzy = {

         "*710#","*711#","*787#","*100#","*100#","*707#","*777#"," *770*numéro*montant*pin#","*775#",
         "780*Ancien PIN*Nouveau PIN*Nouveau PIN#","*760*numéro*somme*pin# ","*761*numéro*somme*pin#",
         "*765#","*440#","*700*chiffres#","*701*chiffres#","555","*777#","*720#", "*727#  ", "2020 ",
         "779 ", "0770857777  ","*401#","*444#","*787#","*718#","*735#","#31#","*31#","*43#","#43#",
         "* * 21 *333#","* * 61 *333#","* * 62 *333#"," * * 67 *333#","##002#" };
 // Arabic-script codes aligned by index with the Latin codes of this group; entries made only of
 // digits and symbols repeat the Latin code unchanged.
 String[] code_djezzy_ar = {

         "*710#","*711#","*787#","*100#","*100#","*707#","*777#"
         ," #\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631*\u0627\u0644\u0645\u0628\u0644\u063a*\u0627\u0644\u0631\u0642\u0645*770*","*775#",
         "#\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629*\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629*\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u0642\u062f\u064a\u0645\u0629*780*",
         " #\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631  *\u0627\u0644\u0645\u0628\u0644\u063a*\u0627\u0644\u0631\u0642\u0645*760*",
         " #\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631  *\u0627\u0644\u0645\u0628\u0644\u063a*\u0627\u0644\u0631\u0642\u0645*761*"
         ,"*765#","*440#","#\u0631\u0642\u0645 \u0627\u0644\u0634\u062d\u0646*700*","#\u0631\u0642\u0645 \u0627\u0644\u0634\u062d\u0646*701*","555","*777#","*720#"
 ,       "*727#  ", "2020 ", "779 ","0770857777  ","*401#","*444#","*787#","*718#","*735#","#31#","*31#","*43#","#43#","* * 21 *333#"
        ,"* * 61 *333#","* * 62 *333#"," * * 67 *333#","##002#" };

        // French names for this group, one per code at the same index, 37 entries; repeated codes
        // such as "*100#" still each get their own row and name.
        String[] name_djezzy = {

                "Votre Solde",
                "Info Facture Control",
                "Info Facture",
                "Menu",
                "SMS BIP",
                "Internet Mobile",
                "Gestion de votre ligne",
                "Transfert de Crédit",
                "Montant des transferts mensuels",
                "Changer Votre Codes",
                "Flexy rechargement",
                "Flexy Paiement de Facture",
                "Flexy Code",
                "Flexy +",
                 "Facture Line libre paiement par carte ou ticket ",
                 "Facture Line Control paiement par carte ou ticket ",
                 "Messagerie vocale",
                "Service Clients",
                "Offre",
                "Verso+"
                ,"Ranati ","la liste rouge ",
                "Menu général ",
                 "Distributeur et point de ",
                 "Imtiyaz  ",
                 "Info facture",
                 "Qerius ",
                 "Line   ", "Activé Appel Masqué "
                ,"Désactivé Appel Masqué "
                 , "Activé Double Appel ",
                 "Désactivé Double Appel ",
                 "Clip+:Renvoi automatique",
                 "Clip+:Renvoi si pas réponse",
                 "Clip+:Renvoi si injoignable",
                 "Clip+:Renvoi si occupé",
                 "Clip+:Annuler tous les renvois"
        };

        // Arabic names for the same 37 rows; leading and trailing spaces are stored exactly as
        // written.
        String[] name_djezzy_ar = {

                "\u0631\u0635\u064a\u062f\u0643  ",
                " Control \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629",
                "\u0627\u0644\u0642\u0627\u0626\u0645\u0629", "\u0628\u064a\u0628",
                "\u0625\u0646\u062a\u0631\u0646\u0627\u062a", "\u0642\u0627\u0626\u0645\u0629 *777#",
                "\u0625\u0631\u0633\u0627\u0644 \u0631\u0635\u064a\u062f",
                "\u0643\u0645\u064a\u0629 \u0627\u0644\u062a\u062d\u0648\u064a\u0644\u0627\u062a \u0627\u0644\u0634\u0647\u0631\u064a\u0629",
                "\u062a\u063a\u064a\u0631 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a",
                "\u0641\u0644\u0643\u0633\u064a \u0634\u062d\u0646",
                "\u0641\u0644\u0643\u0633\u064a \u0627\u0633\u062a\u062e\u0644\u0627\u0635 \u0641\u0627\u062a\u0648\u0631\u0629",
                "\u0641\u0644\u0643\u0633\u064a \u0643\u0648\u062f", "\u0641\u0644\u0643\u0633\u064a +",
                " \u0641\u0627\u062a\u0648\u0631\u0629 \u0644\u064a\u0646 \u0644\u0628\u0631    ",
                "  \u0641\u0627\u062a\u0648\u0631\u0629 \u0644\u064a\u0646 \u0643\u0646\u062a\u0631\u0648\u0644  ",
                " \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0635\u0648\u062a\u064a",
                "\u0645\u0631\u0643\u0632 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a",
                "\u0639\u0631\u0648\u0636", "\u062e\u062f\u0645\u0629 \u0641\u0631\u0633\u0648 +  ",
                "\u0631\u0646\u0627\u062a\u064a",
                "\u0627\u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0644\u062d\u0645\u0631\u0627\u0621  ",
                "\u0627\u0644\u0642\u0627\u0626\u0645\u0629",
                " \u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639 ",
                "\u062e\u062f\u0645\u0629 \u0625\u0645\u062a\u064a\u0627\u0632",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 ",
                "\u0627\u0644\u062f\u0644\u064a\u0644 \u0627\u0644\u0647\u0627\u062a\u0641\u064a ",
                "\u0627\u0634\u062a\u0631\u0627\u0643",
                "\u062a\u0641\u0639\u064a\u0644 \u0625\u0638\u0647\u0627\u0631 \u0631\u0642\u0645\u064a   ",
                "\u0627\u0644\u063a\u0627\u0621 \u0625\u0638\u0647\u0627\u0631 \u0631\u0642\u0645\u064a   ",
                "\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0627\u0644\u0645\u0632\u062f\u0648\u062c\u0629",
                "\u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0627\u0644\u0645\u0632\u062f\u0648\u062c\u0629   ",
                "\u0643\u0644\u064a\u0628+: \u062a\u062d\u0648\u064a\u0644 \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a \u0627\u0644\u0648\u0627\u0631\u062f\u0629",
                "\u0643\u0644\u064a\u0628+: \u062a\u062d\u0648\u064a\u0644  \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a  \u0639\u0646\u062f \u0639\u062f\u0645 \u0627\u0644\u0625\u062c\u0627\u0628\u0629  ",
                "\u0643\u0644\u064a\u0628+: \u062a\u062d\u0648\u064a\u0644  \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a:\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u062d\u0635\u0648\u0644",
                "\u0643\u0644\u064a\u0628+: \u062a\u062d\u0648\u064a\u0644  \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a \u0639\u0646\u062f\u0645\u0627 \u064a\u0643\u0648\u0646 \u0645\u0634\u063a\u0648\u0644",
                "\u0643\u0644\u064a\u0628+:\u0625\u0644\u063a\u0627\u0621 \u062c\u0645\u064a\u0639 \u0627\u0644\u062a\u062d\u0648\u064a\u0644\u0627\u062a"
        };


        // insertion ligne par ligne des services de Djézzy
            for (int i = 0; i < code_djezzy.length; i++) {
                // A fresh ContentValues for each row, and every row sets all six columns.
                ContentValues values = new ContentValues();
                values.put(CODE_NUMBER, code_djezzy[i]);
                values.put(CODE_NUMBER_AR, code_djezzy_ar[i]);
                // This exact string is what the 60302 branch of both list methods compares with.
                values.put(OPERATOR,"Djezzy");
                // Arabic label, only ever copied into the Arabic list and never compared.
                values.put(OPERATOR_AR,"دجازي");
                values.put(NAME_FRANCAIS, name_djezzy[i]);
                values.put(NAME_ARABIC, name_djezzy_ar[i]);
                // Writes go through the db handed to onCreate, the database the helper is in the
                // middle of opening.
                db.insert(CODE_TABLE_NAME, null, values);
            }

        // Code des services de Box de Djézzy
        String[] code_djezzy_Box = {
                "SMS au 728 contenant IF",
                "SMS au 728 contenant VF",
                "SMS au 728 contenant  GF",
                "SMS au 728 contenant RF",
                "SMS au 728 contenant CF",
                "SMS au 728 contenant SF",
                "SMS au 728 contenant PF"
        };
        // Arabic SMS instructions aligned with the Latin ones above, 7 entries.
        String[] code_djezzy_Box_ar = {
                "IA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "VA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "GA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "RA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "CA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "SA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "PA \u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 728 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649"
        };
        // French names for the same 7 rows.
        String[] name_djezzyBox = {

                "Djezzy Box:Infos",
                "Djezzy Box:Vérifier la compatibilité ",
                "Djezzy Box: un mois gratuit offert",
                "Djezzy Box : Récupération des contacts supprimés",
                "Djezzy Box: Réception de la configuration ",
                "Djezzy Box: Souscription au pack payant",
                "Djezzy Box : Réception du mot de passe  "
        };
        // Arabic names for the same 7 rows, kept in the same index order.
        String[] name_djezzyBox_ar = {

                "\u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
                "\u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u062a\u0648\u0627\u0641\u0642 \u0627\u0644\u0647\u0627\u062a\u0641",
                "\u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0634\u0647\u0631 \u0645\u062c\u0627\u0646\u064a",
                "\u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0627\u0633\u062a\u0631\u062c\u0627\u0639 \u0627\u0644\u0623\u0631\u0642\u0627\u0645 \u0627\u0644\u0645\u0645\u0633\u0648\u062d\u0629",
                " \u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0627\u0633\u062a\u0631\u062c\u0627\u0639 \u0636\u0628\u0637 \u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633",
                "\u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u0628\u0627\u0643 \u0627\u0644\u062f\u0641\u0639",
                "\u062c\u0627\u0632\u064a \u0628\u0648\u0643\u0633 : \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631"
        };

        // insertion ligne par ligne des services de Box de Djézzy
            for (int i = 0; i < code_djezzy_Box.length; i++) {
                // Second group loop, same pattern as the first.
                ContentValues values = new ContentValues();
                values.put(CODE_NUMBER, code_djezzy_Box[i]);
                values.put(CODE_NUMBER_AR, code_djezzy_Box_ar[i]);
                // Same label as the first group, so these 7 rows join its filtered list and bring
                // it to 44 labelled rows.
                values.put(OPERATOR,"Djezzy");
                values.put(OPERATOR_AR,"دجازي");
                values.put(NAME_FRANCAIS, name_djezzyBox[i]);
                values.put(NAME_ARABIC, name_djezzyBox_ar[i]);
                // Continues the rowid sequence after the first group's 37 rows.
                db.insert(CODE_TABLE_NAME, null, values);
            }

// Code des services de Ooredoo
        String[] code_ooredoo = {

                "*200#","*113#","*444#","*115#","*115*numéro *montant#","*151#","*222*chiffres#","229#",
                "333","*151#","*151*7#","*321#","*515#","*232#","*308#","*151*20#","555","*555*1*1#",
                "*555*1*2#","*555*1*3#","*555*2*1#","*555*2*2#","*555*2*3#","*388*1#","*388*2#",
                "*388*3#","*388*4#","*404*1#","*404*2#","*404*3#","*404*4#","*404*5#"," *163#"
        };
        // Arabic codes for this group, 33 entries aligned with the Latin codes above.
        String[] code_ooredoo_ar = {

                "*200#","*113#","*444#","*115#",
                "#\u0627\u0644\u0645\u0628\u0644\u063a *\u0627\u0644\u0631\u0642\u0645  *115*","*151#",
                "#\u0631\u0642\u0645 \u0627\u0644\u0634\u062d\u0646*222*"
                ,"229#","333","*151#","*151*7#","*321#","*515#","*232#","*308#"
                ,"*151*20#","555","*555*1*1#","*555*1*2#","*555*1*3#","*555*2*1#","*555*2*2#","*555*2*3#",
                "*388*1#","*388*2#","*388*3#","*388*4#","*404*1#","*404*2#","*404*3#"
                ,"*404*4#","*404*5#"," *163#"
        };

        // French names for the 33 codes; the same name appears twice because two different codes
        // share it.
        String[] name_ooredoo = {

                "Votre Solde",
                "Menu",
                "3awedli",
                "Stormili",
                "Stormili",
                "Internet mobile",
                "Recharge",
                "Storm Mstor",
                "Service Clients ",
                "Offres",
                "Forfait voix 120 MIN",
                "Changer pour La Plus ",
                "Khabbarni",
                "Convertisseur de devises ",
                "Ooredoo thani ",
                "l’internet pour vos enfants ",
                "messagerie vocal",
                "Activer le service DIMA",
                "Désactiver le service DIMA",
                "Infos sur le service DIMA",
                "Activer le service DIMA +",
                "Désactiver le service DIMA+",
                "Infos sur le service DIMA+",
                "Bloquer un numéro",
                "Débloquer un numéro",
                "La liste des numéros bloqués",
                "Filtri Info",
                "Khalisli:Ajouter un numéro",
                "Khalisli:Modifier un numéro",
                "Khalisli:Supprimer un numéro",
                "Khalisli:Afficher la liste",
                "Khalisli:Info",
                "Ranini"
        };
        // Arabic names for the same 33 rows.
        String[] name_ooredoo_ar = {

                "\u0631\u0635\u064a\u062f\u0643  ", "\u0627\u0644\u0642\u0627\u0626\u0645\u0629",
                "\u0639\u0648\u062f\u0644\u064a", "\u0633\u062a\u0648\u0631\u0645\u064a\u0644\u064a",
                "\u0633\u062a\u0648\u0631\u0645\u064a\u0644\u064a",
                "\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a", "\u0634\u062d\u0646",
                "\u0633\u062a\u0648\u0631\u0645 \u0645\u0646\u0633\u062a\u0631",
                "\u0645\u0631\u0643\u0632 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a",
                "\u0639\u0631\u0648\u0636", "\u062f\u0642\u064a\u0642\u0629 120 ",
                "\u063a\u064a\u0631 \u0644\u0644\u0627\u0628\u0644\u064a\u0633", "\u062e\u0628\u0631\u0646\u064a",
                "\u0635\u0631\u0641 \u0627\u0644\u0639\u0645\u0644\u0627\u062a",
                "\u0623\u0631\u064a\u062f\u0648\u0627 \u062b\u0627\u0646\u064a",
                "\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a \u0644\u0623\u0637\u0641\u0627\u0644\u0643",
                "\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0635\u0648\u062a\u064a",
                "\u062a\u0641\u0639\u064a\u0644 \u062e\u062f\u0645\u0629 \u062f\u064a\u0645\u0627",
                "\u0625\u064a\u0642\u0627\u0641 \u062e\u062f\u0645\u0629 \u062f\u064a\u0645\u0627",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0644\u0649 \u062f\u064a\u0645\u0627",
                "\u062a\u0641\u0639\u064a\u0644 \u062e\u062f\u0645\u0629 \u062f\u064a\u0645\u0627 +",
                "\u0625\u064a\u0642\u0627\u0641 \u062e\u062f\u0645\u0629 \u062f\u064a\u0645\u0627 +",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0644\u0649 \u062f\u064a\u0645\u0627 +",
                " \u0641\u0644\u062a\u0631\u064a:\u062d\u0630\u0641 \u0631\u0642\u0645",
                " \u0641\u0644\u062a\u0631\u064a:\u0627\u0644\u0633\u0645\u0627\u062d \u0644\u0631\u0642\u0645",
                " \u0641\u0644\u062a\u0631\u064a:\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0623\u0631\u0642\u0627\u0645 \u0627\u0644\u0645\u062d\u0638\u0648\u0631\u0629",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062d\u0648\u0644 \u0641\u0644\u062a\u0631\u064a",
                " \u062e\u0644\u0635\u0644\u064a: \u0625\u0636\u0627\u0641\u0629 \u0631\u0642\u0645",
                " \u062e\u0644\u0635\u0644\u064a: \u062a\u063a\u064a\u0631 \u0631\u0642\u0645",
                " \u062e\u0644\u0635\u0644\u064a: \u062d\u0630\u0641 \u0631\u0642\u0645",
                "  \u062e\u0644\u0635\u0644\u064a: \u0625\u0636\u0647\u0627\u0631 \u0627\u0644\u0642\u0627\u0626\u0645\u0629 ",
                "\u062e\u0644\u0635\u0644\u064a: \u0645\u0639\u0644\u0648\u0645\u0627\u062a  ",
                "\u0631\u0646\u064a\u0646\u064a"
        };

        // insertion ligne par ligne des services de Ooredoo
            for (int i = 0; i < code_ooredoo.length; i++) {
                // Third group loop; rows from here are tagged with the label that 60303 selects.
                ContentValues values = new ContentValues();
                values.put(CODE_NUMBER, code_ooredoo[i]);
                values.put(CODE_NUMBER_AR, code_ooredoo_ar[i]);
                // Must match the 60303 branch literally, spaces and case included.
                values.put(OPERATOR,"Ooredoo");
                values.put(OPERATOR_AR,"اوريدو");
                values.put(NAME_FRANCAIS, name_ooredoo[i]);
                values.put(NAME_ARABIC, name_ooredoo_ar[i]);
                // Each pass inserts one row, 33 in all for this group.
                db.insert(CODE_TABLE_NAME, null, values);
            }

//Code des services de Mobilis
        String[] code_mobilis = {

                "*222#","*663#","*600#","*606*numéro#","*600#","*900#",
                "*610* numéro * montant* pin #","*610* ancien pin *nouveau pin #",
                "*661*numéro*montant*pin#","*661#","*661* ancien pin *nouveau pin #","*111*les chiffres#",
                "*601#","505","*601*1*numéro#","*601*2*numéro#","1150 ","123","*43#","#43#",
                "*223#","9030 ","#31#","*31#","*620#","*600#","*616#","*618# ","*668#","*611#"
        };
        // Arabic codes for the next group, 30 entries aligned with the Latin codes above.
        String[] code_mobilis_ar ={
                "*222#","*663#","*600#","#\u0627\u0644\u0631\u0642\u0645*606*","*600#","*900#",
                "#\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631  *\u0627\u0644\u0645\u0628\u0644\u063a* \u0627\u0644\u0631\u0642\u0645*610*",
                "#\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629  *\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u0642\u062f\u064a\u0645\u0629  *610*",
                "#\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631  *\u0627\u0644\u0645\u0628\u0644\u063a*\u0627\u0644\u0631\u0642\u0645*661*",
                "*661#",
                "#\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629  *\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u0642\u062f\u064a\u0645\u0629  *661*",
                "# \u0631\u0642\u0645 \u0627\u0644\u0634\u062d\u0646*111 *", "*601#", "505",
                "# \u0627\u0644\u0631\u0642\u0645*1*601*", "# \u0627\u0644\u0631\u0642\u0645*2*601*", "1150 ",
                "123", "*43#", "#43#", "*223#", "9030 ", "#31#", "*31#", "*620#", "*600#", "*616#", "*618# ",
                "*668#", "*611#"
         };

        // French names for the same 30 codes.
        String[] name_mobilis = {

                 "Votre Solde",
                 "Forfait La Win",
                 "Menu",
                 "Kalimni",
                 "Pass internet prépayé",
                 "Pass internet postpayé",
                 "Salekni",
                 "Changer votre PIN salekni",
                 "Salekni +",
                 "Infos Salekni +",
                 "Changer votre PIN salekni +","Recharge ou Paiement de facture","Ma list Gosto"
                 ,"Activer Gosto","Ajouter un numéro Gosto","Suprimer un numéro Gosto","Service Clients "
                ,"Boite Vocale","Activé Double Appel ","Désactivé Double Appel ", "Tawfik ","Racimo "
                ,"Activé Appel Masqué ","Désactivé Appel Masqué ","Mobinfo ","Contrôle Parental ","Twitter "
                ,"Men3andi ","votre consomation actuelle "," les offres d’emploi"
        };
        // Arabic names for the same 30 rows.
        String[] name_mobilis_ar ={
                "\u0631\u0635\u064a\u062f\u0643",
                "\u0627\u0644\u062f\u0642\u0627\u0626\u0642 \u0648 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0645\u062a\u0628\u0642\u064a\u0629 ",
                "\u0627\u0627\u0644\u0642\u0627\u0626\u0645\u0629", "\u0643\u0644\u0645\u0646\u064a\u064a",
                "\u062c\u0648\u0627\u0632 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a",
                "\u062c\u0648\u0627\u0632 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a",
                "\u0633\u0644\u0643\u0646\u064a",
                "\u062a\u063a\u064a\u0631 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0633\u0644\u0643\u0646\u064a",
                "\u0633\u0644\u0643\u0646\u064a +",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0633\u0644\u0643\u0646\u064a +",
                "\u062a\u063a\u064a\u0631 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0633\u0644\u0643\u0646\u064a+",
                "\u0634\u062d\u0646 \u0627\u0648 \u0627\u0633\u062a\u062e\u0644\u0627\u0635 \u0641\u0627\u062a\u0648\u0631\u0629",
                "\u0642\u0627\u0626\u0645\u0629 \u0642\u0648\u0633\u0637\u0648",
                "\u062a\u0641\u0639\u064a\u0644 \u0642\u0648\u0633\u0637\u0648",
                "\u0625\u0638\u0627\u0641\u0629 \u0631\u0642\u0645 \u0642\u0648\u0633\u0637\u0648",
                "\u062d\u0630\u0641 \u0631\u0642\u0645 \u0642\u0648\u0633\u0637\u0648",
                "\u0645\u0631\u0643\u0632 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a",
                "\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0635\u0648\u062a\u064a",
                "\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0627\u0644\u0645\u0632\u062f\u0648\u062c\u0629",
                "\u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0627\u0644\u0645\u0632\u062f\u0648\u062c\u0629   ",
                "\u062a\u0648\u0641\u064a\u0642   ", "\u0631\u0627\u0635\u064a\u0645\u0648  ",
                "\u062a\u0641\u0639\u064a\u0644 \u0625\u0638\u0647\u0627\u0631 \u0631\u0642\u0645\u064a   ",
                "\u0627\u0644\u063a\u0627\u0621 \u0625\u0638\u0647\u0627\u0631 \u0631\u0642\u0645\u064a   ",
                "\u0645\u0648\u0628\u064a \u0623\u0646\u0641\u0648\u0627",
                "\u0627\u0644\u0631\u0642\u0627\u0628\u0629 \u0627\u0644\u0623\u0628\u0648\u064a\u0629   ",
                "\u062a\u0648\u064a\u062a\u0631  ", "\u0645\u0646\u0639\u0646\u062f\u064a  ",
                "\u0644\u0639\u0631\u0641\u0629 \u0625\u0633\u062a\u0647\u0644\u0627\u0643\u0643 \u0627\u0644\u062d\u0627\u0644\u064a",
                "\u0639\u0631\u0648\u0636 \u0627\u0644\u0639\u0645\u0644"
        };

        // insertion ligne par ligne des services de Mobilis
            for (int i = 0; i < code_mobilis.length; i++) {
                // Fourth group loop, tagged with the label that 60301 selects.
                ContentValues values = new ContentValues();
                values.put(CODE_NUMBER, code_mobilis[i]);
                values.put(CODE_NUMBER_AR, code_mobilis_ar[i]);
                // The string compared by the 60301 branch of both list methods.
                values.put(OPERATOR,"Mobilis");
                values.put(OPERATOR_AR,"موبيليس");
                values.put(NAME_FRANCAIS, name_mobilis[i]);
                values.put(NAME_ARABIC, name_mobilis_ar[i]);
                // Adds 30 rows under this label.
                db.insert(CODE_TABLE_NAME, null, values);
            }

         // Code des services par SMS de Mobilis
        String[] code_mobilis_service = {

                "SMS au 620 contient DES I","SMS au 620 contient DES E","SMS au 620 contient DES F"
                 ,"SMS au 620 contient DES S ","SMS au 620 contient DES C","SMS au 620 contient DES P"
                 ,"SMS au 620 contient DES R","SMS au 620 contient DES D" ,"SMS au 609 contient 0",
                "SMS au 609 contient 1","SMS au 609 contient 2","SMS au 609 contient 5" ,"SMS au 609 contient 6",
                 "SMS au 609 contient 3*code de la recompense","SMS au 680 contenant INS ","SMS au 680 contenant ACT ",
                 "SMS au 680 contenant SUP","SMS au 680 contenant DES "
                 ,"SMS au 680 contenant TEL + code de la tonalité ","SMS au 680 contenant RNV + code de la tonalité ",
                "SMS au 680 contenant KDO + code de la tonalité","SMS au 680 contenant DEF + code de la tonalité ",
                "SMS au 680 contenant DEL + code de la tonalité ", "SMS au 680 contenant TON",
                "SMS au 680 contenant MP","SMS au 680 contenant AIDE",
                "SMS au 603 contenant CCP code confidentiel"
        };
        // Arabic SMS instructions for the next group, 27 entries aligned with the Latin ones
        // above.
        String[] code_mobilis_service_ar ={

                "  DES I \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "  DES E \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES F \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES S \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES C \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES P \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES R \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES D \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 620  \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 609 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 0   ",
                "\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 609 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 1",
                "\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 609 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 2",
                "\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 609 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 5 ",
                " \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 609 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 6",
                "\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 609 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649   : \u0631\u0642\u0645 \u0627\u0644\u0647\u062f\u064a\u0629*3 ",
                " INS \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 ",
                " ACT \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 ",
                " SUP \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " DES \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 ",
                " TEL\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 : \u0631\u0642\u0645 \u0627\u0644\u0646\u063a\u0645\u0629  ",
                "  RNV\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 : \u0631\u0642\u0645 \u0627\u0644\u0646\u063a\u0645\u0629 ",
                "  KDO\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 : \u0631\u0642\u0645 \u0627\u0644\u0646\u063a\u0645\u0629 ",
                " DEF\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 : \u0631\u0642\u0645 \u0627\u0644\u0646\u063a\u0645\u0629 ",
                " DEL\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 : \u0631\u0642\u0645 \u0627\u0644\u0646\u063a\u0645\u0629 ",
                " TON \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " MP \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                " AIDE \u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 680 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649",
                "\u0631\u0633\u0627\u0644\u0629 \u0642\u0635\u064a\u0631\u0629 \u0627\u0644\u0649 603 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 : \u0631\u0642\u0645 \u062d\u0633\u0627\u0628\u0643 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a "
        };

        // French names for the 27 SMS instructions.
        String[] name_mobilis_service = {


                "Désactiver Info",
                "Désactiver Info Économique",
                "Désactiver Info femme",
                "Désactiver Info Foot",
                "Désactiver Info culture",
                "Désactiver Info pratique",
                "Désactiver Info Religion",
                "Désactiver Info Divertissement",
                "Fidelis infos",
                "Fidelis:S’inscrire",
                "Fidelis:Consulter les points cumulés",
                "Fidelis:Consulter le catalogue Bonus SMS",
                "Fidelis:Consulter le catalogue Bonus Voix",
                "Fidelis:Convertir les points cumulés",
                "Naghmati: Souscrire ",
                " Activer Naghmati  ",
                "Suspendre Naghmati",
                "Désactiver Naghmati",
                " Naghmati : télécharger une tonalité",
                "Naghmati : Renouvèlement d’une tonalité",
                "Naghmati : offrir une tonalité",
                "Naghmati :tonalité par défaut",
                "Naghmati : supprimer une tonalité",
                "Naghmati :la bibliothèque personnelle",
                "Naghmati:le mot de passe",
                "Naghmati: Aide",
                "Racidi"

        };
        // Arabic names for the same 27 rows.
        String[] name_mobilis_service_ar = {

                "\u0625\u0644\u063a\u0627\u0621   \u0628\u0627\u0642\u0629 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a",
                "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0628\u0627\u0642\u0629 \u0627\u0644\u0625\u0642\u062a\u0635\u0627\u062f\u064a\u0629",
                "\u0625\u0644\u063a\u0627\u0621  \u0628\u0627\u0642\u0629 \u0627\u0644\u0645\u0631\u0623\u0629",
                "\u0625\u0644\u063a\u0627\u0621  \u0628\u0627\u0642\u0629 \u0643\u0631\u0629 \u0627\u0644\u0642\u062f\u0645",
                "\u0625\u0644\u063a\u0627\u0621  \u0628\u0627\u0642\u0629 \u0627\u0644\u062b\u0642\u0627\u0641\u0629",
                "\u0625\u0644\u063a\u0627\u0621  \u0628\u0627\u0642\u0629 \u0627\u0644\u0639\u0645\u0644\u064a\u0629",
                "\u0625\u0644\u063a\u0627\u0621  \u0627\u0644\u0628\u0627\u0642\u0629 \u0627\u0644\u062f\u064a\u0646\u064a\u0629",
                " \u0625\u0644\u063a\u0627\u0621 \u0628\u0627\u0642\u0629 \u0627\u0644\u062a\u0631\u0641\u064a\u0647",
                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062d\u0648\u0644 \u0641\u064a\u062f\u064a\u0644\u064a\u0633 ",
                "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a\u0628\u0631\u0646\u0627\u0645\u062c  \u0641\u064a\u062f\u064a\u0644\u064a\u0633",
                " \u0646\u0642\u0627\u0637  \u0641\u064a\u062f\u064a\u0644\u064a\u0633",
                "  \u0641\u064a\u062f\u064a\u0644\u064a\u0633:  \u0643\u062a\u0627\u0644\u0648\u062c \u0628\u0648\u0646\u064a\u0633 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0642\u0635\u064a\u0631\u0629 ",
                " \u0641\u064a\u062f\u064a\u0644\u064a\u0633:    \u0643\u062a\u0627\u0644\u0648\u062c \u0628\u0648\u0646\u064a\u0633 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a",
                "\u0641\u064a\u062f\u064a\u0644\u064a\u0633: \u062a\u062d\u0648\u064a\u0644 \u0627\u0644\u0646\u0642\u0627\u0637",
                "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u062e\u062f\u0645\u0629 \u0646\u063a\u0645\u062a\u064a",
                "\u0625\u0639\u0627\u062f\u0629 \u062a\u0634\u063a\u064a\u0644  \u062e\u062f\u0645\u0629 \u0646\u063a\u0645\u062a\u064a",
                "\u062a\u0648\u0642\u064a\u0641 \u062e\u062f\u0645\u0629 \u0646\u063a\u0645\u062a\u064a \u0645\u0624\u0642\u062a\u0627",
                "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u062e\u062f\u0645\u0629 \u0646\u063a\u0645\u062a\u064a",
                "\u0646\u063a\u0645\u062a\u064a:\u062a\u062d\u0645\u064a\u0644 \u0646\u063a\u0645\u0629",
                "\u0646\u063a\u0645\u062a\u064a:\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u0646\u063a\u0645\u0629",
                "\u0646\u063a\u0645\u062a\u064a:\u0625\u0647\u062f\u0627\u0621 \u0627\u0644\u0646\u063a\u0645\u0629 ",
                "\u0646\u063a\u0645\u062a\u064a:\u0631\u0645\u062c\u0629 \u0627\u0644\u0646\u063a\u0645\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0627",
                "\u0646\u063a\u0645\u062a\u064a:\u062d\u0630\u0641 \u0627\u0644\u0646\u063a\u0645\u0629",
                "\u0646\u063a\u0645\u062a\u064a: \u0627\u0644\u0645\u0643\u062a\u0628\u0629 \u0627\u0644\u0634\u062e\u0635\u064a\u0629",
                "\u0646\u063a\u0645\u062a\u064a: \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                "\u0646\u063a\u0645\u062a\u064a: \u0645\u0633\u0627\u0639\u062f\u0629",
                "\u0631\u0635\u064a\u062f\u064a"
        };

        // insertion ligne par ligne des services par SMS de Mobilis
            for (int i = 0; i < code_mobilis_service.length; i++) {
                // Fifth group loop, same pattern as the others.
                ContentValues values = new ContentValues();
                values.put(CODE_NUMBER, code_mobilis_service[i]);
                values.put(CODE_NUMBER_AR, code_mobilis_service_ar[i]);
                // Same label as the previous group, giving 57 labelled rows for 60301 before the
                // shared rows are added.
                values.put(OPERATOR,"Mobilis");
                values.put(OPERATOR_AR,"موبيليس");
                values.put(NAME_FRANCAIS, name_mobilis_service[i]);
                values.put(NAME_ARABIC, name_mobilis_service_ar[i]);
                // Adds 27 rows to the table.
                db.insert(CODE_TABLE_NAME, null, values);
            }

        ///////////le code de num de renvois d'appell (commun à tous les opérateurs)
        String[] code_mobilis_renvois_num = {

                "* * 21 *numéro#","* * 61 *numéro#","* * 62 * numéro#"," * * 67 *numéro#","##002#"
        };
        // The same five strings as the Latin list, since these codes carry no Arabic text.
        String[] code_mobilis_renvois_num_ar = {

                "* * 21 *numéro#","* * 61 *numéro#","* * 62 * numéro#"," * * 67 *numéro#","##002#"
        };
        // French names for the 5 shared codes.
        String[] name_mobilis_renvois_num = {

                "Renvoi automatique",
                "Renvoi si pas réponse",
                "Renvoi si injoignable",
                "Renvoi si occupé",
                "Annuler tous les renvois"
        };
        // Arabic names for the same 5 shared rows.
        String[] name_mobilis_renvois_num_ar = {

                " \u062a\u062d\u0648\u064a\u0644 \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a \u0627\u0644\u0648\u0627\u0631\u062f\u0629",
                " \u062a\u062d\u0648\u064a\u0644  \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a  \u0639\u0646\u062f \u0639\u062f\u0645 \u0627\u0644\u0625\u062c\u0627\u0628\u0629  ",
                " \u062a\u062d\u0648\u064a\u0644  \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a:\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u062d\u0635\u0648\u0644",
                " \u062a\u062d\u0648\u064a\u0644  \u0627\u0644\u0645\u0643\u0627\u0645\u0627\u062a \u0639\u0646\u062f\u0645\u0627 \u064a\u0643\u0648\u0646 \u0645\u0634\u063a\u0648\u0644",
                "\u0625\u0644\u063a\u0627\u0621 \u062c\u0645\u064a\u0639 \u0627\u0644\u062a\u062d\u0648\u064a\u0644\u0627\u062a"
        };

        // insertion ligne par ligne des renvois d'appel, sans opérateur ("--")
            for (int i = 0; i < code_mobilis_renvois_num.length; i++) {
                // Last group: these rows carry no operator label.
                ContentValues values = new ContentValues();
                values.put(CODE_NUMBER, code_mobilis_renvois_num[i]);
                values.put(CODE_NUMBER_AR, code_mobilis_renvois_num_ar[i]);
                // "--" is the marker every filtered branch also accepts, so these 5 rows appear in
                // every list; changing it here without changing the list methods would drop them
                // from the filtered lists.
                values.put(OPERATOR,"--");
                // Arabic label set to the same marker, which is what the Arabic list shows for
                // these rows.
                values.put(OPERATOR_AR,"--");
                values.put(NAME_FRANCAIS, name_mobilis_renvois_num[i]);
                values.put(NAME_ARABIC, name_mobilis_renvois_num_ar[i]);
                // Last insert of seeding; the table now holds 139 rows.
                db.insert(CODE_TABLE_NAME, null, values);
            }
        }

        /**
         * Runs when DATABASE_VERSION is higher than the version stored in the file; every pair of
         * old and new numbers takes the same path.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the drop from failing when the table is already missing.
            db.execSQL("DROP TABLE IF EXISTS " + CODE_TABLE_NAME);
            // Calls onCreate directly on the same db, so the table is rebuilt and reseeded with
            // the 139 rows, and ids start again from 1.
            onCreate(db);
        }
    }
}
