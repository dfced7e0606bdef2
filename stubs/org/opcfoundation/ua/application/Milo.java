// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.application;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.*;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.function.IntFunction;

import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.UaServiceFaultException;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.ULong;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.ExpandedNodeId;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.ServiceFaultException;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.transport.AsyncResult;
import org.opcfoundation.ua.transport.ResultListener;

/** Conversions between these types and Milo's, and Milo futures as AsyncResults. */
final class Milo {
    private Milo() {}

    // ---- futures and errors

    static ServiceResultException error(Throwable t) {
        while ((t instanceof ExecutionException || t instanceof java.util.concurrent.CompletionException) && t.getCause() != null)
            t = t.getCause();
        if (t instanceof ServiceResultException) return (ServiceResultException) t;
        if (t instanceof TimeoutException)
            return new ServiceResultException(status(new org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode(
                    org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_Timeout)), "no answer in time", t);
        if (t instanceof UaServiceFaultException)
            return new ServiceFaultException(status(((UaException) t).getStatusCode()), t.getMessage(), t);
        if (t instanceof UaException) return new ServiceResultException(status(((UaException) t).getStatusCode()), t.getMessage(), t);
        return new ServiceResultException(t);
    }

    static <T> T get(CompletableFuture<T> future) throws ServiceResultException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServiceResultException(e);
        } catch (ExecutionException e) {
            throw error(e);
        }
    }

    /** The result within ms milliseconds, else Bad_Timeout. */
    static <T> T get(CompletableFuture<T> future, long ms) throws ServiceResultException {
        try {
            return future.get(ms, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            throw error(e);
        }
    }

    static <T> AsyncResult<T> async(CompletableFuture<T> future) {
        return new AsyncResult<T>() {
            @Override public void setListener(ResultListener<T> listener) {
                future.whenComplete((r, t) -> {
                    if (t == null) listener.onCompleted(r);
                    else listener.onError(error(t));
                });
            }

            @Override public T waitForResult() throws ServiceResultException { return get(future); }

            @Override public T waitForResult(long timeout, TimeUnit unit) throws ServiceResultException {
                return get(future, unit.toMillis(timeout));
            }
        };
    }

    // ---- arrays

    static <A, B> B[] map(A[] in, Function<A, B> f, IntFunction<B[]> array) {
        if (in == null) return null;
        B[] out = array.apply(in.length);
        for (int i = 0; i < in.length; i++) out[i] = f.apply(in[i]);
        return out;
    }

    /** The converted elements as a list, empty for null. */
    static <A, B> java.util.List<B> list(A[] in, Function<A, B> f) {
        java.util.List<B> out = new java.util.ArrayList<>();
        if (in != null) for (A a : in) out.add(f.apply(a));
        return out;
    }

    // ---- built-in types to Milo

    static UInteger uint(UnsignedInteger v) { return v == null ? null : UInteger.valueOf(v.longValue()); }

    static org.eclipse.milo.opcua.stack.core.types.builtin.NodeId node(NodeId id) {
        if (id == null) return org.eclipse.milo.opcua.stack.core.types.builtin.NodeId.NULL_VALUE;
        UShort ns = ushort(id.getNamespaceIndex());
        Object v = id.getValue();
        if (v instanceof UnsignedInteger) return new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(ns, uint((UnsignedInteger) v));
        if (v instanceof String) return new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(ns, (String) v);
        if (v instanceof UUID) return new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(ns, (UUID) v);
        return new org.eclipse.milo.opcua.stack.core.types.builtin.NodeId(ns, ByteString.of((byte[]) v));
    }

    static org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName qname(QualifiedName q) {
        return q == null || q.getName() == null ? org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName.NULL_VALUE
                : new org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName(q.getNamespaceIndex(), q.getName());
    }

    static org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText text(LocalizedText t) {
        return t == null ? org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText.NULL_VALUE
                : new org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText(t.getLocaleId(), t.getText());
    }

    static org.eclipse.milo.opcua.stack.core.types.builtin.DateTime time(DateTime t) {
        return t == null ? org.eclipse.milo.opcua.stack.core.types.builtin.DateTime.NULL_VALUE
                : new org.eclipse.milo.opcua.stack.core.types.builtin.DateTime(new Date(t.getTimeInMillis()));
    }

    static ByteString bytes(byte[] b) { return b == null ? ByteString.NULL_VALUE : ByteString.of(b); }

    static org.eclipse.milo.opcua.stack.core.types.builtin.Variant variant(Variant v) {
        return v == null ? org.eclipse.milo.opcua.stack.core.types.builtin.Variant.NULL_VALUE
                : new org.eclipse.milo.opcua.stack.core.types.builtin.Variant(toMilo(v.getValue()));
    }

    static org.eclipse.milo.opcua.stack.core.types.builtin.DataValue value(DataValue v) {
        return new org.eclipse.milo.opcua.stack.core.types.builtin.DataValue(variant(v.getValue()),
                v.getStatusCode() == null ? null : new org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode(v.getStatusCode().getValue().longValue()),
                v.getSourceTimestamp() == null ? null : time(v.getSourceTimestamp()),
                v.getServerTimestamp() == null ? null : time(v.getServerTimestamp()));
    }

    private static Object toMilo(Object o) {
        if (o instanceof UnsignedInteger) return uint((UnsignedInteger) o);
        if (o instanceof UnsignedShort) return ushort(((UnsignedShort) o).intValue());
        if (o instanceof UnsignedByte) return ubyte(((UnsignedByte) o).intValue());
        if (o instanceof UnsignedLong) return ULong.valueOf(((UnsignedLong) o).bigIntegerValue());
        if (o instanceof NodeId) return node((NodeId) o);
        if (o instanceof QualifiedName) return qname((QualifiedName) o);
        if (o instanceof LocalizedText) return text((LocalizedText) o);
        if (o instanceof DateTime) return time((DateTime) o);
        if (o instanceof StatusCode) return new org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode(((StatusCode) o).getValue().longValue());
        if (o instanceof byte[]) return ByteString.of((byte[]) o);
        if (o instanceof Object[]) return array((Object[]) o, Milo::toMilo);
        return o;
    }

    /** The elements converted, in an array of the converted elements' class. */
    private static Object array(Object[] in, Function<Object, Object> f) {
        Object[] out = new Object[in.length];
        Class<?> type = null;
        for (int i = 0; i < in.length; i++) {
            out[i] = f.apply(in[i]);
            if (out[i] != null) type = type == null || type == out[i].getClass() ? out[i].getClass() : Object.class;
        }
        Object typed = Array.newInstance(type == null ? in.getClass().getComponentType() : type, in.length);
        System.arraycopy(out, 0, typed, 0, in.length);
        return typed;
    }

    // ---- built-in types from Milo

    static UnsignedInteger uint(UInteger v) { return v == null ? null : UnsignedInteger.valueOf(v.longValue()); }

    static NodeId node(org.eclipse.milo.opcua.stack.core.types.builtin.NodeId id) {
        return id == null || id.isNull() ? null : new NodeId(id.getNamespaceIndex().intValue(), identifier(id.getIdentifier()));
    }

    static ExpandedNodeId node(org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId id) {
        return id == null ? null : new ExpandedNodeId(id.getServerIndex().longValue(), id.getNamespaceUri(),
                new NodeId(id.getNamespaceIndex().intValue(), identifier(id.getIdentifier())));
    }

    private static Object identifier(Object v) {
        return v instanceof UInteger ? uint((UInteger) v) : v instanceof ByteString ? ((ByteString) v).bytesOrEmpty() : v;
    }

    static StatusCode status(org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode s) {
        return s == null ? null : new StatusCode(UnsignedInteger.valueOf(s.getValue()));
    }

    static DateTime time(org.eclipse.milo.opcua.stack.core.types.builtin.DateTime t) {
        return t == null || t.isNull() ? null : DateTime.fromMillis(t.getJavaTime());
    }

    static byte[] bytes(ByteString b) { return b == null || b.isNull() ? null : b.bytes(); }

    static Variant variant(org.eclipse.milo.opcua.stack.core.types.builtin.Variant v) {
        return v == null ? null : new Variant(fromMilo(v.getValue()));
    }

    static DataValue value(org.eclipse.milo.opcua.stack.core.types.builtin.DataValue v) {
        return v == null ? null : new DataValue(variant(v.getValue()), status(v.getStatusCode()), time(v.getSourceTime()), time(v.getServerTime()));
    }

    private static Object fromMilo(Object o) {
        if (o instanceof UInteger) return uint((UInteger) o);
        if (o instanceof UShort) return UnsignedShort.valueOf(((UShort) o).intValue());
        if (o instanceof UByte) return UnsignedByte.valueOf(((UByte) o).intValue());
        if (o instanceof ULong) return UnsignedLong.fromBits(((ULong) o).longValue());
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.builtin.NodeId) return node((org.eclipse.milo.opcua.stack.core.types.builtin.NodeId) o);
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId) return node((org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId) o);
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName) {
            org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName q = (org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName) o;
            return new QualifiedName(q.getNamespaceIndex().intValue(), q.getName());
        }
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText) {
            org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText t = (org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText) o;
            return new LocalizedText(t.getText(), t.getLocale());
        }
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.builtin.DateTime) return time((org.eclipse.milo.opcua.stack.core.types.builtin.DateTime) o);
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode) return status((org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode) o);
        if (o instanceof ByteString) return bytes((ByteString) o);
        if (o instanceof Object[]) return array((Object[]) o, Milo::fromMilo);
        return o;
    }
}
