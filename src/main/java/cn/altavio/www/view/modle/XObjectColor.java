/*
 * Color record stored as an ObjectBox entity and also Serializable. XObjectColorCursor.put writes
 * every field except id as a property and writes the store's key back into id.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class XObjectColor implements Serializable{

    /**
     * With assignable = true, a nonzero id is kept as the key, while 0 lets ObjectBox assign one;
     * either way, put writes the final key back here.
     */
    @Id(assignable = true)
    public long id;//objectBox主键
    public int colorId;
    public int colorGroupId;
    public String colorName;

    public int flag;
    public int flag2;
    public boolean enable;
    public String accountId;
    public String createTime;
    public int sort;
    public int modifierId;
    public int clientCategory;
    public int creatorId;
    public String helpCode;//帮助码
    public int dataState;
    public String modifyTime;

    /**
     * Leaves out id, so two stored copies with different keys print alike.
     */
    @Override
    public String toString() {
        return "XObjectColor{" +
                "colorId=" + colorId +
                ", colorGroupId=" + colorGroupId +
                ", colorName='" + colorName + '\'' +
                ", flag=" + flag +
                ", flag2=" + flag2 +
                ", enable=" + enable +
                ", accountId='" + accountId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", sort=" + sort +
                ", modifierId=" + modifierId +
                ", clientCategory=" + clientCategory +
                ", creatorId=" + creatorId +
                ", helpCode='" + helpCode + '\'' +
                ", dataState=" + dataState +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
    }
}
