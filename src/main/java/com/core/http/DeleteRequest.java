/*
 * HTTP DELETE request built on the entity-enclosing base class, so it can carry a body.
 */
package com.core.http;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

final class DeleteRequest extends
HttpEntityEnclosingRequestBase {
	final ApiClient client;

	DeleteRequest(ApiClient apiclient) {
		client = apiclient;
	}

	@Override
	public String getMethod() {
		return "DELETE";
	}
}
