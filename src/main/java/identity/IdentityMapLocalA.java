/*
 * ThreadLocal whose initial value for each thread is a new IdentityMapHolder.
 */
package identity;

public final class IdentityMapLocalA extends ThreadLocal {
	@Override
	public final Object initialValue() {
		return new IdentityToken.IdentityMapHolder<>();
	}
}
