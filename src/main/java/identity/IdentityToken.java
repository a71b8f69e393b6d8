/*
 * Token type whose instances all equal one another: equals is true for any IdentityToken, and the
 * constant hash of 37 keeps hashCode consistent with equals.
 */
package identity;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

public final class IdentityToken implements Token {

	static {
		BackpressureStrategy strategy = BackpressureStrategy.LATEST;
	}

	public IdentityToken(boolean aBoolean) {
		new IdentityMapLocalA();
		new IdentityMapLocalB();
		new IdentityMapLocalC();
	}

	@Override
	public final boolean equals(Object object) {
		if(object instanceof IdentityToken) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return 37;
	}

	public static final class IdentityMapHolder<K> {
		public IdentityMapHolder() {
			new IdentityHashMap<>();
		}
	}
}
