package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * Serializable holder whose public fields are read and written directly, with no accessors or
 * checks; the trailing comments give each field's capitalised key name.
 */
public class LabelBean implements Serializable {
    public String accountId;//AccountId
    public String createTime;//CreateTime
    public int creatorId;//CreatorId
    public int dataState;//DataState
    public String helpCode;//HelpCode
    public int modifierId;//ModifierId
    public String modifyTime;//ModifyTime
    public int sort;//Sort
    public int titleId;//TitleId
    public String titleName;//TitleName
    public int titleType;//TitleType
}
