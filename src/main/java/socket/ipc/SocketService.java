/*
 * Defines a one-method cross-process interface, dispatch(String) returning boolean, carried over
 * Android Binder. The serving side extends RemoteServiceStub, which turns incoming transactions
 * into dispatch calls. asInterface gives callers either the local stub or a RemoteServiceProxy
 * that writes the string into a Parcel and sends it. Both sides must agree on DESCRIPTOR, the
 * transaction code and the order of writes and reads.
 */
package socket.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SocketService extends IInterface {

    boolean dispatch(String msg) throws RemoteException;

    abstract class RemoteServiceStub extends Binder implements SocketService {
        public static final String DESCRIPTOR = "com.dallavex.weizhipro.socket.IService";
        public static final int TRANSACTION_dispatch = IBinder.FIRST_CALL_TRANSACTION;

        public RemoteServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static SocketService asInterface(IBinder obj) {
            if (obj == null) return null;
            // When the binder lives in this process the object itself is returned, which avoids
            // parcelling; otherwise every call goes through a proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof SocketService)
                return (SocketService) iin;
            return new RemoteServiceProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query by returning DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_dispatch:
                    // Throws unless the caller first wrote the same interface token, which matches
                    // the proxy's writeInterfaceToken call.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.dispatch(data.readString());
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, and the proxy
                    // reads any non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class RemoteServiceProxy implements SocketService {

            public static SocketService sDefaultImpl;
            public IBinder remote;

            public RemoteServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean dispatch(String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    boolean _status = remote.transact(TRANSACTION_dispatch, _data, _reply, 0);
                    // When transact reports that the code was not handled and a default is
                    // registered, the call goes to that default instead of reading the reply.
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null)
                        return RemoteServiceStub.getDefaultImpl().dispatch(msg);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    // Both parcels are returned to the pool on every path, including the early
                    // fallback return and any exception.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        public static boolean setDefaultImpl(SocketService impl) {
            // Only the first non-null implementation is kept; later calls return false and leave
            // it unchanged.
            if (RemoteServiceProxy.sDefaultImpl == null && impl != null) {
                RemoteServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SocketService getDefaultImpl() {
            return RemoteServiceProxy.sDefaultImpl;
        }
    }

    class DefaultRemoteService implements SocketService {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean dispatch(String msg) throws RemoteException {
            return false;
        }
    }
}
