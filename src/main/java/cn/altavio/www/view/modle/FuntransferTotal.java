/*
 * Serializable total for one subject, with amount, inAmount and outAmount as doubles read through
 * getters; nothing here derives amount from the in and out values.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class FuntransferTotal implements Serializable {
    public double amount;
    public String subjectName;
    public double inAmount;
    public double outAmount;

    public double getAmount() {
        return amount;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public double getInAmount() {
        return inAmount;
    }

    public double getOutAmount() {
        return outAmount;
    }
}
