/*
 * Defines a Binder interface for a custom-tabs service, plus a Binder stub that turns incoming
 * transactions into calls on its abstract methods. The transaction code picks the method.
 * onTransact checks the interface token, reads that code's arguments from the data parcel in a
 * fixed order, calls the method without arguments, and writes a no-exception header plus the
 * result to the reply parcel. Boolean results travel as 1 or 0, getPackageState's int is written
 * as is, and getSessionExtras writes a presence flag before its Bundle. The nested proxy wraps a
 * remote IBinder but implements none of the calls.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface CustomTabsService extends IInterface {

    /**
     * Each service method below matches one transaction code in onTransact, from warmup at 2 to
     * requestChannel at 12, and each is called there without arguments.
     */
    boolean extraCallbackExists();

    boolean mayLaunchUrl();

    boolean mayLaunchWithUri();

    boolean newSession();

    boolean newSessionWithBundle();

    boolean requestChannel();

    boolean updateVisuals();

    Bundle getSessionExtras();

    int getPackageState();

    boolean validateRelationship();

    boolean warmup();



    /**
     * Subclasses supply the eleven service methods; this class registers itself under the
     * descriptor and dispatches transactions to them.
     */
    public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {

        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        {
            // Runs in every constructor, so each stub is attached under the descriptor; a
            // same-process queryLocalInterface lookup with that descriptor then returns this
            // object itself.
            attachInterface( (IInterface) this, "android.support.customtabs.ICustomTabsService" );
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(
            int code,
            Parcel data,
            Parcel reply,
            int i
        ) throws RemoteException {
            // Code 1598968902 gets only the descriptor string in the reply, with no token check
            // and no exception header; every other code goes through the switch.
            if ( code != 1598968902 ) {
                // Holds the int each branch writes after the switch; a branch that writes its own
                // reply returns early instead.
                int   valueOf;
                String str = "android.support.customtabs.ICustomTabsService";
                switch ( code ) {
                    case 2:
                        // enforceInterface compares the token at the front of the parcel with the
                        // descriptor and throws SecurityException on a mismatch, before any
                        // argument is read.
                        data.enforceInterface( str );
                        // The long argument is consumed and discarded, because warmup takes no
                        // parameters.
                        data.readLong();
                        valueOf = warmup() ? 1 : 0;
                        break;
                    case 3:
                        data.enforceInterface( str );
                        // The callback binder is read and wrapped so the parcel position moves
                        // past it; the wrapper itself is dropped.
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        valueOf = newSession() ? 1 : 0;
                        break;
                    case 4: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        // Each optional object is preceded by an int flag: 0 means null and
                        // nothing follows, any other value means the object's data comes next.
                        // Skipping one of these reads would shift every later field.
                        if ( data.readInt() != 0 ) {
                            Uri.CREATOR.createFromParcel( data );
                        }
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        // A typed list of Bundles is the last argument for this code.
                        data.createTypedArrayList( Bundle.CREATOR );
                        valueOf = mayLaunchUrl() ? 1 : 0;
                    }
                    break;
                    case 5: {
                        data.enforceInterface( str );
                        data.readString();
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        // This branch returns a Bundle rather than an int, so it writes its own
                        // reply and returns, bypassing the shared int write after the switch.
                        Bundle  objectBundle = getSessionExtras();
                        reply.writeNoException();
                        // A null Bundle is sent as flag 0 alone; otherwise flag 1 precedes the
                        // Bundle, the same encoding used for optional request arguments.
                        if ( objectBundle != null ) {
                            reply.writeInt( 1 );
                            objectBundle.writeToParcel( reply, 1 );
                        } else {
                            reply.writeInt( 0 );
                        }
                        return true;
                    }
                    case 6: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        valueOf = newSessionWithBundle() ? 1 : 0;
                        break;
                    }
                    case 7: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        if ( data.readInt() != 0 ) {
                            Uri.CREATOR.createFromParcel( data );
                        }
                        valueOf = mayLaunchWithUri() ? 1 : 0;
                        break;
                    }
                    case 8:
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        data.readString();
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        // Unlike the other codes, the method's int goes out as is rather than as 1
                        // or 0.
                        valueOf = getPackageState();
                        break;
                    case 9: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        // This int comes before the optional Uri flag and is read and discarded so
                        // that the flag is read at the right position.
                        data.readInt();
                        if ( data.readInt() != 0 ) {
                            Uri.CREATOR.createFromParcel( data );
                        }
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        valueOf = updateVisuals() ? 1 : 0;
                        break;
                    }
                    case 10: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        valueOf = validateRelationship() ? 1 : 0;
                        break;
                    }
                    case 11: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        if ( data.readInt() != 0 ) {
                            Uri.CREATOR.createFromParcel( data );
                        }
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        valueOf = extraCallbackExists() ? 1 : 0;
                        break;
                    }
                    case 12: {
                        data.enforceInterface( str );
                        ICustomTabsCallback.Stub.asInterface( data.readStrongBinder() );
                        if ( data.readInt() != 0 ) {
                            Uri.CREATOR.createFromParcel( data );
                        }
                        // Read and discarded so the Bundle flag after it lines up.
                        data.readInt();
                        if ( data.readInt() != 0 ) {
                            Bundle.CREATOR.createFromParcel( data );
                        }
                        valueOf = requestChannel() ? 1 : 0;
                        break;
                    }
                    default:
                        // Unknown codes fall back to Binder's default handling.
                        return super.onTransact( code, data, reply, i );
                }
                // Reply shape for every int-returning code: an empty exception header, then the
                // result, for example 1 when warmup returns true.
                reply.writeNoException();
                reply.writeInt( valueOf );
                return true;
            } else {
                reply.writeString( "android.support.customtabs.ICustomTabsService" );
                return true;
            }
        }



        /**
         * Holds a remote IBinder and returns that same binder from asBinder.
         */
        public static final class CustomTabsServiceProxy implements CustomTabsService {
            public final IBinder binder;
            public CustomTabsServiceProxy(IBinder binder) {
                this.binder= binder;
            }
            @Override
            public final IBinder asBinder() {
                return binder;
            }

            // The proxy only carries the binder; service calls are not forwarded.
            @Override
            public boolean extraCallbackExists() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean mayLaunchUrl() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean mayLaunchWithUri() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean newSession() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean newSessionWithBundle() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean requestChannel() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean updateVisuals() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Bundle getSessionExtras() {
                throw new UnsupportedOperationException();
            }

            @Override
            public int getPackageState() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean validateRelationship() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean warmup() {
                throw new UnsupportedOperationException();
            }
        }
    }



}
