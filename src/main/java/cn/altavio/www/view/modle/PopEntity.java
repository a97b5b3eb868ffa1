/*
 * Serializable item holding a title, an optional second title, an id, a price plan id, a flag and
 * pictures, plus several name, number and sort fields. Sort data lives in sortKey, sortLetters,
 * the spelling strings and a SortToken created for each instance. The constructors fill more of
 * title, id, sortKey and flag in turn, and leave everything else at its defaults.
 */
package cn.altavio.www.view.modle;

import cn.altavio.www.utils.SortToken;

import java.io.Serializable;
import java.util.ArrayList;

public class PopEntity implements Serializable {
    public String title;
    public String title2;

    /**
     * Private and reached only through its accessors; null until setPictures is called.
     */
    private ArrayList<PictureResponse> pictures;

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int id;
    public int priceplanId;

    public int getPriceplanId() {
        return priceplanId;
    }

    public void setPriceplanId(int priceplanId) {
        this.priceplanId = priceplanId;
    }
    public String sortKey;
    public String sortLetters;

    public String getTitle2() {
        return title2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean flag;
    public int pos;
    /**
     * The spelling and name strings start as empty strings, not null, so string calls on them need
     * no null check.
     */
    public String wholeSpell = "";
    public String simpleSpell = "";
    public String chName = "";
    /**
     * Each instance builds its own SortToken, so no two items share sort state.
     */
    public SortToken sortToken = new SortToken();

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * These fields have no accessors and have no initialisers, so they stay null or false until
     * assigned directly.
     */
    public boolean negaLimit;
    public String str;
    public String number;
    public String simpleNumber;
    public String name;
    public String helpCode;
    public String styleNumber;

    public PopEntity() {
    }

    public PopEntity(String title) {
        this.title = title;
    }

    public PopEntity(String title, String title2) {
        this.title = title;
        this.title2 = title2;
    }

    public PopEntity(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public PopEntity(String title, int id, String sortKey) {
        this.title = title;
        this.id = id;
        this.sortKey = sortKey;
    }

    public PopEntity(String title, int id, String sortKey, boolean flag) {
        this.title = title;
        this.id = id;
        this.sortKey = sortKey;
        this.flag = flag;
    }

    /**
     * Prints only title, id and flag, and wraps the int id in quotes; for example
     * PopEntity{title='Red', id='5', flag=false}.
     */
    @Override
    public String toString() {
        return "PopEntity{" +
                "title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", flag=" + flag +
                '}';
    }

}
