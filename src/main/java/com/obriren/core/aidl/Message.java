/*
 * A caller turns a binder into a Message with Stub.asInterface. It gets the Stub itself when the
 * binder lives in this process and a Proxy otherwise. Proxy.showLog packs the interface descriptor
 * and the line into a parcel and sends TRANSACTION_showLog. The receiving Stub's onTransact checks
 * the descriptor, reads the string in the same order and runs its own showLog.
 */
package com.obriren.core.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of the external log app's service (MyLogService): the app hands it log lines to show.
 * Written as the aidl tool writes it; the log app is another program.
 */
public interface Message extends IInterface {

    void showLog(String log) throws RemoteException;

    abstract class Stub extends Binder implements Message {
        /**
         * Both sides must use this exact string: enforceInterface rejects a parcel whose token
         * differs.
         */
        private static final String DESCRIPTOR = "com.obriren.core.aidl.Message";
        static final int TRANSACTION_showLog = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static Message asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof Message) {
                return (Message) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_showLog) {
                data.enforceInterface(DESCRIPTOR);
                showLog(data.readString());
                reply.writeNoException();
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements Message {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void showLog(String log) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(log);
                    // Flags 0 makes the call wait for the reply, so readException can rethrow an
                    // exception raised on the remote side.
                    remote.transact(TRANSACTION_showLog, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally so both parcels are returned even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
