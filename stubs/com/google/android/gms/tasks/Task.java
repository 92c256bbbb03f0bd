// Stand-in for Play services' Task, complete at once.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {

	private final T result;
	private final Exception failure;

	public Task(T result, Exception failure) {
		this.result = result;
		this.failure = failure;
	}

	public <X extends Throwable> T getResult(Class<X> type) throws X {
		if (failure != null) {
			throw type.cast(failure);
		}
		return result;
	}

	public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
		// The listener runs synchronously here; Play services posts it to the main thread.
		listener.onComplete(this);
		return this;
	}
}
