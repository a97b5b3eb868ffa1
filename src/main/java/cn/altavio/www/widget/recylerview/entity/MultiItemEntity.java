package cn.altavio.www.widget.recylerview.entity;

/**
 * A row that tells BaseMultiItemQuickAdapter which layout type it uses.
 */
public interface MultiItemEntity {
    /**
     * Rows returning the same value are laid out with the same layout type.
     */
    int getItemType();
}
