/*
 * Wraps a picture list response: ret, errcode and msg carry the call status, while total and data
 * carry the results. All of them sit behind plain getters and setters with no checks.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class GetAddPicture {

	private int ret;
	private int total;
	private List<PictureResponse> data;
	private String msg;
	private int errcode;

	public void setRet(int ret) {
		this.ret = ret;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setData(List<PictureResponse> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setErrcode(int errcode) {
		this.errcode = errcode;
	}

	public int getRet() {
		return ret;
	}

	public int getTotal() {
		return total;
	}

	public List<PictureResponse> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getErrcode() {
		return errcode;
	}

}
