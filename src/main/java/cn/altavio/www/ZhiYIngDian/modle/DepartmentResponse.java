/*
 * A serializable pair of a department's name and its integer id.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class DepartmentResponse implements Serializable {
    public String departmentName;
    public int departmentId;
}
