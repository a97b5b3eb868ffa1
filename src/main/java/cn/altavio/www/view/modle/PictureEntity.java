/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PictureEntity implements Serializable {
}
