// Stand-in for Flutter's embedding: a named channel of method calls over a messenger.
package io.flutter.plugin.common;

public class MethodChannel {

    private final BinaryMessenger messenger;

    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // Handler exceptions reach the caller here, whereas Flutter's channel turns them into an
        // error reply.
        this.messenger.setMessageHandler(this.name, handler);
    }

    public void invokeMethod(String method, Object arguments, Result result) {
        this.messenger.send(this.name, new MethodCall(method, arguments), result);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
