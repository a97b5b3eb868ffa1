/*
 * Holds one picture record as plain public fields, stored through XOjectPicture_ and
 * XOjectPictureCursor and serializable with Java serialization.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class XOjectPicture implements Serializable {
    /**
     * Key read by the id getter; after a put, the cursor writes the assigned value back here.
     */
    public long id ;
    public int pictureGroupId;
    public String pictureNode ;
    public String url ;
    public int pictureSize ;
    public int pictureId ;
    public String picturePath ;
    public String pictureName ;


    public int sort = 0;//排序字段


    public String accountId ;
    public int modifierId ;//'最后一次修改人'
    public String modifyTime ;//'最后一次修改时间'
    public int clientCategory ;//'客户端类别'
    public int creatorId ;//'创建人'

    public String createTime ;
    public String helpCode ;//'帮助码'
    public int dataState ;

}
