/*
 * Coroutine exception handler, registered under ExceptionHandler.KEY, that acts only on API 26 and
 * 27. There it looks up Thread.getUncaughtExceptionPreHandler by reflection once, caches the
 * result in preHandler, and invokes it statically. If that call returns a
 * Thread.UncaughtExceptionHandler, the handler gets the current thread and the exception.
 */
package app.crash;

import coroutine.context.ContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutine.core.ExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtBridge extends ContextElement implements ExceptionHandler {
  // Holds "this" until the lookup has run, then the found method or null
  private volatile Object preHandler = this;

  @Override
  public void uncaughtException(CoroutineContext context, Throwable e) throws IllegalAccessException, InvocationTargetException {
    // From O up to but not including P; on any other version the exception is not forwarded here.
    if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      Method method = findPreHandler();
      Object handler = null;
      if (method != null) {
        handler = method.invoke(null);
      }
      if (handler instanceof Thread.UncaughtExceptionHandler) {
        ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), e);
      }
    }
  }

  private Method findPreHandler() {
    Object cached = preHandler;
    // Any value other than the sentinel means the lookup already ran, so a cached null is returned
    // without trying again.
    if (cached != this) {
      return (Method) cached;
    }
    Method method = null;
    try {
      Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
      // Kept only when public and static, since it is later invoked with a null receiver.
      if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
        method = declaredMethod;
      }
    } catch (Throwable e) {
    }
    preHandler = method;
    return method;
  }

  public UncaughtBridge() {
    super(ExceptionHandler.KEY);
  }
}
