package com.brivivia.framework.http;

import java.io.Serializable;

public class HttpResponse implements Serializable {

   
	private static final long serialVersionUID = -1334485101032541334L;
	/**
	 * Both flags start false, so a response counts as neither received nor ok until a setter marks
	 * it.
	 */
	private boolean isOk = false;
    private boolean isResponse = false;

	/**
	 * @return the isOk
	 */
	public boolean isOk() {
		return isOk;
	}

	/**
	 * @return the isResponse
	 */
	public boolean isResponse() {
		return isResponse;
	}

	/**
	 * @param isOk the isOk to set
	 */
	public void setOk(boolean isOk) {
		this.isOk = isOk;
	}

	/**
	 * @param isResponse the isResponse to set
	 */
	public void setResponse(boolean isResponse) {
		this.isResponse = isResponse;
	}
    
    
}
