/*
 * Holds one size record as plain public fields, which ObjectBox stores through XObjectSizeCursor
 * and which Java serialization can also write.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

import io.objectbox.annotation.Id;

public class XObjectSize implements Serializable {

    /**
     * The cursor's put overwrites this with the id the store assigns.
     */
    @Id
    public long id;

    public int sizeId;
    public int sizeGroupId;
    public String sizeName;
    public int sort;
    public int dataState;
    public int flag;
    public int flag2;

    @Override
    public String toString() {
        // Labelled SizeBean and leaves out id.
        return "SizeBean{" +
                "sizeId=" + sizeId +
                ", sizeGroupId=" + sizeGroupId +
                ", sizeName='" + sizeName + '\'' +
                ", sort=" + sort +
                ", dataState=" + dataState +
                ", flag=" + flag +
                ", flag2=" + flag2 +

                '}';
    }



}
