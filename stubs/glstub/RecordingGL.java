// Stand-in for the GL renderer (there is no GL device here): a GL10 that records each call in
// order and hands out increasing names from glGenTextures. Every other call returns 0, false or
// null. The start and the tests read the record.
package glstub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {

	public static class Call {
		public final String name;
		public final Object[] args;

		Call(String name, Object[] args) {
			this.name = name;
			this.args = args;
		}

		public float f(int i) {
			return ((Number) args[i]).floatValue();
		}

		public String toString() {
			return name + Arrays.deepToString(args);
		}
	}

	public final List<Call> calls = new ArrayList<Call>();
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	private int nextName = 1;

	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getDeclaringClass() == Object.class) {
			return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "RecordingGL";
		}
		if (args == null) {
			args = new Object[0];
		}
		// Names count up from 1 for each recorder; a real GL driver may return any unused names.
		if (method.getName().equals("glGenTextures")) {
			int[] names = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				names[(Integer) args[2] + i] = nextName++;
			}
		}
		calls.add(new Call(method.getName(), args.clone()));
		Class<?> type = method.getReturnType();
		if (type == boolean.class) return false;
		if (type == int.class) return 0;
		if (type == float.class) return 0f;
		return null;
	}

	// The calls of one name, from index from on.
	public List<Call> calls(String name, int from) {
		List<Call> found = new ArrayList<Call>();
		for (Call c : calls.subList(from, calls.size())) {
			if (c.name.equals(name)) found.add(c);
		}
		return found;
	}
}
