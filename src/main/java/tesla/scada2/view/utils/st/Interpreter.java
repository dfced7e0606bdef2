/*
 * Runs a compiled script as a stack machine over a flat list of opcodes, keeping named variables
 * in a scope and a program counter that each handler advances. execute dispatches on the opcode
 * type; most handlers pop operands, push a result and step position by one, while jumps add a
 * relative offset. Tag, object, server and user opcodes read or write fields of the current
 * project through MainActivity, taking the field name from the stack and the target name from the
 * opcode. A user function call runs a nested interpreter over the same opcodes and stack and
 * pushes what its RETURN yields.
 */
package tesla.scada2.view.utils.st;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Opcode;
import tesla.scada2.model.Script;
import tesla.scada2.model.Tag;
import tesla.scada2.model.User;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.servers.Server;

public class Interpreter {
	
	/**
	 * The whole program; nested interpreters for user functions share this same list, so function
	 * addresses are indexes into it.
	 */
	private List<Opcode> opcodes;
	
	/**
	 * Index of the next opcode to run; execute stops once it reaches opcodes.size().
	 */
	private int position;
	
	/**
	 * Operand stack; a user function call hands this very object to the nested interpreter, so
	 * arguments and results pass through it.
	 */
	private Stack stack;
	
	/**
	 * Variable table for this run; DECLARE_FUNC also binds user functions here, and LOAD_FAST
	 * reads from it.
	 */
	private Scope scope;
	
	/**
	 * Supplies the script type and this-object used by the object opcodes, and is passed on to the
	 * standard commands and to nested interpreters.
	 */
	private Script script;
	
	public Interpreter(List<Opcode> opcodes, Script script) throws InterpreterException {
		this.opcodes = opcodes;
		position = 0;
		stack = new Stack();
		scope = new Scope();
		this.script = script;
		
		try {
			InterpreterStandartCommands.setStandartCommands(scope, script);
		} catch (NoSuchMethodException e) {
			throw new InterpreterException(e.toString(), 0);
		} catch (SecurityException e) {
			throw new InterpreterException(e.toString(), 0);
		}
	}
	
	/**
	 * Runs opcodes from the current position until a RETURN, which ends the run with the value it
	 * pops, or until position passes the last opcode, which gives null. Each handler moves
	 * position itself; nothing here advances it. Opcode types not listed below throw.
	 */
	public Object execute() throws InterpreterException {
		while(position < opcodes.size()) {
			Opcode opcode = opcodes.get(position);
			switch(opcode.getType())
			{
			case LOAD_CONST:
				evalLoadConst(opcode); break;
			case STORE:
				evalStore(opcode); break;
			case LOAD_FAST:
				evalLoadFast(opcode); break;
			case POP_TOP:
				evalPopTop(opcode); break;
			case BINARY_ADD:
			case BINARY_REM:
			case BINARY_MUL:
			case BINARY_DIV:
			case BINARY_GT:
			case BINARY_GTE:
			case BINARY_LT:
			case BINARY_LTE:
			case BINARY_EQ:
			case BINARY_EXEQ:
			case BINARY_OR:
			case BINARY_XOR:
			case BINARY_AND:
			case BOOLEAN_OR:
			case BOOLEAN_XOR:
			case BOOLEAN_AND:
			case MODULO:
			case LEFT_SHIFT:
			case RIGHT_SHIFT:
				evalMathOp(opcode); break;
			case CALL:
				evalCall(opcode); break;
			case JUMP_IF_FALSE:
				evalJumpIfFalse(opcode); break;
			case JUMP_IF_TRUE:
				evalJumpIfTrue(opcode); break;
			case JUMP:
				evalJump(opcode); break;
			case CALL_USER:
				evalCallUser(opcode); break;
			case DECLARE_FUNC:
				evalDeclareFunc(opcode); break;
			case RETURN:
				// Returns without touching position, which is how a nested interpreter for a user
				// function stops and hands the popped value back to its caller.
				return evalReturn(opcode);
			case INIT_ARRAY:
				evalInitArray(opcode); break;
			case LOAD_MEMBER:
				evalLoadMember(opcode); break;
			case STORE_MEMBER:
				evalStoreMember(opcode); break;
			case LOAD_TAG:
				evalLoadTag(opcode); break;
			case STORE_TAG:
				evalStoreTag(opcode); break;
			case LOAD_OBJECT:
				evalLoadObject(opcode); break;
			case STORE_OBJECT:
				evalStoreObject(opcode); break;
			case LOAD_SERVER:
				evalLoadServer(opcode); break;
			case STORE_SERVER:
				evalStoreServer(opcode); break;
			case LOAD_USER:
				evalLoadUser(opcode); break;
			case STORE_USER:
				evalStoreUser(opcode); break;
			default:
				throw new InterpreterException("Unexpected Opcode: " +opcode.getType(), opcode.getNumberofline());
			}
		}
		return null;
	}

	/**
	 * Pops a field name and pushes that field of a user. The name "current" selects the project's
	 * current user; if none is set, an empty new Value is pushed rather than an error, though a
	 * project with no users at all still throws. Any other name must match an existing user with
	 * that field.
	 */
	private void evalLoadUser(Opcode opcode) throws InterpreterException {
		Object varFieldName = stack.pop();
		if (varFieldName==null || !(varFieldName instanceof Value)) {
			throw new InterpreterException("Unexpected user field", opcode.getNumberofline());
		}
		
		String fieldName = ((Value)varFieldName).toString();
		if (fieldName == null) {
			throw new InterpreterException("Unexpected user field", opcode.getNumberofline());
		}
		
		String name = opcode.getValue();
		Value result = new Value();
		User user = null;
		if (name.equals("current")) {
			if (MainActivity.getProject().getUsers().isEmpty())
				throw new InterpreterException("No users in the project", opcode.getNumberofline());
			user = MainActivity.getProject().getCurruser();
			if (user != null)
				result = user.getField(fieldName);
		} else {
			user = MainActivity.getProject().getUserByName(name);
			if (user == null)
				throw new InterpreterException("Undefined user", opcode.getNumberofline());
			result = user.getField(fieldName);
			if (result == null)
				throw new InterpreterException("Unexpected user field", opcode.getNumberofline());
		}
		
		stack.push(result);
		position++;
	}
	
	/**
	 * Pops the field name first and the new value second, so the value must sit below the field
	 * name. For "current" with no current user set, the value is still popped, keeping the stack
	 * balanced, but nothing is written. A false result from setField raises an error.
	 */
	private void evalStoreUser(Opcode opcode) throws InterpreterException {
		Object varUserField = stack.pop();
		
		if (varUserField==null || !(varUserField instanceof Value)) {
			throw new InterpreterException("Unexpected user field", opcode.getNumberofline());
		}
		
		String field = ((Value)varUserField).toString();
		if (field==null) {
			throw new InterpreterException("Unexpected user field", opcode.getNumberofline());
		}
		
		String name = opcode.getValue();
		User user = null;
		if (name.equals("current")) {
			if (MainActivity.getProject().getUsers().isEmpty())
				throw new InterpreterException("No users in the project", opcode.getNumberofline());
			user = MainActivity.getProject().getCurruser();
		} else {
			user = MainActivity.getProject().getUserByName(name);
			if (user == null)
				throw new InterpreterException("Undefined user", opcode.getNumberofline());
		}

		Object varUser = stack.pop();
		if (user!=null) {
			if (varUser==null || !(varUser instanceof Value)) {
				throw new InterpreterException("Don't valid variable for user", opcode.getNumberofline());
			}
			
			if (!user.setField(field, (Value)varUser)) {
				throw new InterpreterException("Unexpected user field", opcode.getNumberofline());
			}
		}
			
		position++;
	}

	/**
	 * Same pattern as the user opcodes but with no "current" shortcut: the server named in the
	 * opcode must exist and have the field popped from the stack.
	 */
	private void evalLoadServer(Opcode opcode) throws InterpreterException {
		Object varFieldName = stack.pop();
		if (varFieldName==null || !(varFieldName instanceof Value)) {
			throw new InterpreterException("Unexpected server field", opcode.getNumberofline());
		}
		
		String fieldName = ((Value)varFieldName).toString();
		if (fieldName == null) {
			throw new InterpreterException("Unexpected server field", opcode.getNumberofline());
		}
		
		String name = opcode.getValue();
			
		Server server = MainActivity.getProject().getServerByName(name);
		if (server == null)
			throw new InterpreterException("Undefined server", opcode.getNumberofline());
		Value result = server.getField(fieldName);
		if (result == null)
			throw new InterpreterException("Unexpected server field", opcode.getNumberofline());
		
		stack.push(result);
		position++;
	}
	
	/**
	 * Pops the field name, resolves the server, then pops the value to write; the order of the two
	 * pops matches evalStoreUser.
	 */
	private void evalStoreServer(Opcode opcode) throws InterpreterException {
		Object varServerField = stack.pop();
		
		if (varServerField==null || !(varServerField instanceof Value)) {
			throw new InterpreterException("Unexpected server field", opcode.getNumberofline());
		}
		
		String field = ((Value)varServerField).toString();
		if (field==null) {
			throw new InterpreterException("Unexpected server field", opcode.getNumberofline());
		}
		
		String name = opcode.getValue();

		Server server = MainActivity.getProject().getServerByName(name);
		if (server == null)
			throw new InterpreterException("Undefined server", opcode.getNumberofline());
		
		Object varServer = stack.pop();
		if (varServer==null || !(varServer instanceof Value)) {
			throw new InterpreterException("Don't valid variable for server", opcode.getNumberofline());
		}
			
		if (!server.setField(field, (Value)varServer)) {
			throw new InterpreterException("Unexpected server field", opcode.getNumberofline());
		}
		
		position++;
	}

	/**
	 * When the script's type is 3 and the opcode names ObjectView.THIS, the script's own
	 * this-object is used; every other name, including THIS in other script types, is looked up in
	 * the project.
	 */
	private void evalLoadObject(Opcode opcode) throws InterpreterException {
		Object varFieldName = stack.pop();
		if (varFieldName==null || !(varFieldName instanceof Value)) {
			throw new InterpreterException("Unexpected object field", opcode.getNumberofline());
		}
		
		String fieldName = ((Value)varFieldName).toString();
		if (fieldName == null) {
			throw new InterpreterException("Unexpected object field", opcode.getNumberofline());
		}
		
		String name = opcode.getValue();
		ObjectView object = null;
		if (script.getType() == 3 && name != null 
				&& name.equals(ObjectView.THIS) )
			object = script.getThisobject();	
		else			
			object = MainActivity.getProject().getObjectByName(name);
		if (object == null)
			throw new InterpreterException("Undefined object", opcode.getNumberofline());
		Value result = object.getField(fieldName);
		if (result == null)
			throw new InterpreterException("Unexpected object field", opcode.getNumberofline());
		
		stack.push(result);
		position++;
	}
	
	/**
	 * Object counterpart of evalStoreServer: field name popped first, target resolved as in
	 * evalLoadObject, then the value popped and written.
	 */
	private void evalStoreObject(Opcode opcode) throws InterpreterException {
		Object varObjectField = stack.pop();
		
		if (varObjectField==null || !(varObjectField instanceof Value)) {
			throw new InterpreterException("Unexpected object field", opcode.getNumberofline());
		}
		
		String field = ((Value)varObjectField).toString();
		if (field==null) {
			throw new InterpreterException("Unexpected object field", opcode.getNumberofline());
		}
		
		String name = opcode.getValue();

		ObjectView object = null;
		if (script.getType() == 3 && name != null 
				&& name.equals(ObjectView.THIS))
			object = script.getThisobject();			
		else			
			object = MainActivity.getProject().getObjectByName(name);
		if (object == null)
			throw new InterpreterException("Undefined object", opcode.getNumberofline());
			
		Object varObject = stack.pop();
		if (varObject==null || !(varObject instanceof Value)) {
			throw new InterpreterException("Don't valid variable for object", opcode.getNumberofline());
		}
			
		if (!object.setField(field, (Value)varObject)) {
			throw new InterpreterException("Unexpected object field", opcode.getNumberofline());
		}
		
		position++;
	}
	
	/**
	 * Pops a value and writes it to the named tag. For a tag of datatype 8 the value's toString
	 * text is stored as a String; otherwise it is set into a new Value under the tag's own
	 * datatype before writing.
	 */
	private void evalStoreTag(Opcode opcode) throws InterpreterException {
		String name = opcode.getValue();
		
		Tag t = MainActivity.getProject().getTagByName(name);
		if (t == null)
			throw new InterpreterException("Undefined tag", opcode.getNumberofline());
			
		Object r = stack.pop();
		
		// This also rejects null, since instanceof is false for null.
		if (!(r instanceof Value)) {
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		}
		
		Value val = (Value) r;
		Value val1 = new Value();
		if (t.getDatatype() == 8) {
			val1.setValue(Value.DataType.String, val.getValue().toString());
		} else {
			val1.setValue(t.getDatatype(), val.getValue());
		}
		t.writeValue(val1.getValue(), false);
		position++;
	}
	
	private void evalLoadTag(Opcode opcode) throws InterpreterException {
		String name = opcode.getValue();
		
		Tag t = MainActivity.getProject().getTagByName(name);
		if (t == null)
			throw new InterpreterException("Undefined tag", opcode.getNumberofline());
			
		// The tag's element type code picks the element data type: 0 Byte, 1 Short, 2 Integer, 3
		// Float; any other code throws. The list is first filled with numberofelements zeros so
		// that elements missing from the text stay zero.
		if (t.getDatatype() == 8) {
			// массив, читаем теги поэлементно
			@SuppressWarnings("rawtypes")
			List value = new ArrayList();
			byte elemType = -1;
			switch (t.getElementtype()) {
			case 0:
				elemType = Value.DataType.Byte;
				break;
			case 1:
				elemType = Value.DataType.Short;
				break;
			case 2:
				elemType = Value.DataType.Integer;
				break;
			case 3:
				elemType = Value.DataType.Float;
				break;
			default:
				throw new InterpreterException("Underfined array element", opcode.getNumberofline());
			}
			for (int i = 0; i < t.getNumberofelements(); i++) {		
				Value item = new Value();
				item.setValue(elemType, 0);
				value.add(item);
			}
			
			// Drops the first and last characters and splits on commas. For example, "[1, 2, 3]"
			// gives three trimmed pieces. An empty string leaves every element at zero.
			String s = t.getValue().toString(); 
			s = s.substring(1, s.length() - 1);
			String[] mass = s.split(",");
			// The length checks skip parsing when the text between the brackets is blank, since
			// splitting an empty string still returns one empty piece.
			if(mass != null && (mass.length > 1 || (mass.length == 1 && s.trim().length() > 0)))
				for (int i = 0, imax = mass.length; i < imax; i++) {
					Value item = new Value();
					item.setValue(elemType, mass[i].trim());
					value.set(i, item);
				}
			
			Value val = new Value();
			val.setValue(Value.DataType.Array, value);
			stack.push(val);
		} else {
			// Non-array tags push the tag's current value as returned by getValue.
			stack.push(t.getValue());
		}
		position++;
	}

	/**
	 * Assigns into an element of an array variable: pops the index, finds the array by the
	 * opcode's variable name, bounds-checks, then pops the new value. For a list of three
	 * elements, index 3 or -1 throws. The element Value is updated in place under its existing
	 * datatype, so the element's type does not change.
	 */
	private void evalStoreMember(Opcode opcode) throws InterpreterException {
		Object varIndex = stack.pop();
		if (!(varIndex instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		int index = ((Value)varIndex).intValue();
 
		Object varArray = scope.get(opcode.getValue());
		if (!(varArray instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		Value arr = (Value) varArray;
		if (arr.getDatatype() != Value.DataType.Array)
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		if (!(arr.getValue() instanceof ArrayList))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		ArrayList list = (ArrayList) arr.getValue();
		
		if (list.size() <= index || index < 0)
			throw new InterpreterException("Index array exception", opcode.getNumberofline());
			
		Object resElem = list.get(index);
			
		if (!(resElem instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		Object var = stack.pop();
		if (!(var instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		Value val = (Value)var;
		
		Value varRes = (Value)resElem;
		try {
			varRes.setValue(varRes.getDatatype(), val.getValue());
		}
		catch (ClassCastException ex) {
			throw new InterpreterException("Wrong data type", opcode.getNumberofline());
		}

	 	position++;	//moves on to the next opcode
	}

	/**
	 * Same lookup and checks as evalStoreMember, but pushes the element Value object held in the
	 * list itself, not a new Value.
	 */
	private void evalLoadMember(Opcode opcode) throws InterpreterException {
		Object varIndex = stack.pop();
		if (!(varIndex instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		int index = ((Value)varIndex).intValue();
		
		Object varArray = scope.get(opcode.getValue());
		if (!(varArray instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		Value arr = (Value) varArray;
		if (arr.getDatatype() != Value.DataType.Array)
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		if (!(arr.getValue() instanceof ArrayList))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		ArrayList list = (ArrayList) arr.getValue();
		
		if (list.size() <= index || index < 0)
			throw new InterpreterException("Index array exception", opcode.getNumberofline());
		
		Object resElem = list.get(index);
		
		if (!(resElem instanceof Value))
			throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
		
		stack.push(resElem);
		position++;	//moves on to the next opcode
	}

	/**
	 * Collects the top size stack values into a new array Value; the first value popped becomes
	 * element 0. A size of 0 yields an empty array.
	 */
	private void evalInitArray(Opcode opcode) throws InterpreterException {
		int size = Integer.parseInt(opcode.getValue());
		
		ArrayList<Value> list = new ArrayList<Value>();
		
		for (int i = 0; i < size; i++) {
			Object varVal = stack.pop();
			if (!(varVal instanceof Value))
				throw new InterpreterException("Don't valid variable", opcode.getNumberofline());
			Value val = (Value)varVal;
			list.add(val);
		}
		
		Value res = new Value();
		res.setValue(Value.DataType.Array, list);
		stack.push(res);
		
		position++;  //moves on to the next opcode
	}
	
	/**
	 * Pops the function or script result; any object on top is returned unchecked.
	 */
	private Object evalReturn(Opcode opcode) throws InterpreterException {
		return stack.pop();
	}
	
	/**
	 * Expects, from the top down, the function name, its start address and then as many argument
	 * names as the opcode value gives; names are kept in popped order and the function is bound to
	 * the name in the current scope. Example: opcode value 2 pops name, address, then two argument
	 * names.
	 */
	private void evalDeclareFunc(Opcode opcode) throws InterpreterException {
		Object objName = stack.pop();
		String name = objName.toString();
		try {
			Object objAddress = stack.pop();
			int addr = Integer.parseInt(objAddress.toString());
			ArrayList<String> formalArg = new ArrayList<String>();
			int count = Integer.parseInt(opcode.getValue());
			for (int i = 0; i < count; i++) {
				formalArg.add(stack.pop().toString());
			}
			UserFunction func = new UserFunction(addr, formalArg);
			scope.set(name, func);
			
			position++;
		} catch(NumberFormatException ex) {
			throw new InterpreterException(ex.toString(), opcode.getNumberofline());
		}
	}
	
	/**
	 * Pops the UserFunction and then the argument values, the count coming from the opcode; the
	 * first value popped is bound to the first declared argument name. A fresh interpreter over
	 * the same opcodes and shared stack starts at the function's address with a new Scope built
	 * from this one, runs until RETURN, and its result is pushed here.
	 */
	private void evalCallUser(Opcode opcode) throws InterpreterException {
		Object objUserFunc = stack.pop();
		if (!(objUserFunc instanceof UserFunction)) {
			throw new InterpreterException("Wrong User function", opcode.getNumberofline());
		}
		UserFunction userFunc = (UserFunction) objUserFunc;
		
		int count = 0;
		ArrayList factArg = new ArrayList();
		try {
			count = Integer.parseInt(opcode.getValue());
			for (int i = 0; i < count; i++) {
				factArg.add(stack.pop());
			}
		} catch(NumberFormatException ex) {
			throw new InterpreterException(ex.toString(), opcode.getNumberofline());
		}
		
		// Only position, stack and scope of the new interpreter are overridden; the scope its
		// constructor filled is replaced below.
		Interpreter interpreter = new Interpreter(opcodes, script);
		interpreter.position = userFunc.getAddress();
		interpreter.stack = this.stack;
		interpreter.scope = new Scope(this.scope);
		
		// Fewer actual arguments than declared names surface as an IndexOutOfBoundsException and
		// become an error; extra actual arguments are popped but left unbound.
		try {
			int counter = 0;
			for (String str : userFunc.getArgnames()) {
				interpreter.scope.set(str, factArg.get(counter));
				counter++;
			}
		} catch (IndexOutOfBoundsException ex) {
			throw new InterpreterException(ex.toString(), opcode.getNumberofline());
		}
		
		// If the function body runs past the end of the opcode list without a RETURN, execute
		// gives null and null is pushed.
		Object res = interpreter.execute();
		this.stack.push(res);
		
		position++;
	}
	
	/**
	 * Relative jump: the opcode value is added to position, so -4 goes back four opcodes and 0
	 * would run this jump again.
	 */
	private void evalJump(Opcode opcode) throws InterpreterException {
		position += Integer.parseInt(opcode.getValue());
	}
	
	/**
	 * Pops the condition; a true value jumps by the relative offset, otherwise execution falls
	 * through to the next opcode.
	 */
	private void evalJumpIfTrue(Opcode opcode) throws InterpreterException {
		Object varValue = stack.pop();
		if (!(varValue instanceof Value))
			throw new InterpreterException("Wrong datatypes values for jump if true operation", opcode.getNumberofline());
		Value value = (Value)varValue;
		if (value.booleanValue())
			position += Integer.parseInt(opcode.getValue());
		else
			position++;
	}
	
	/**
	 * Mirror of evalJumpIfTrue: jumps only when the popped condition is false.
	 */
	private void evalJumpIfFalse(Opcode opcode) throws InterpreterException {
		Object varValue = stack.pop();
		if (!(varValue instanceof Value))
			throw new InterpreterException("Wrong datatypes values for jump if false operation", opcode.getNumberofline());
		Value value = (Value)varValue;
		if (!value.booleanValue())
			position += Integer.parseInt(opcode.getValue());
		else
			position++;
	}

	/**
	 * Pops a reflected Method, then count arguments, and invokes it as a static method with the
	 * first popped argument as parameter 0. Each argument must be a non-null Value; reflection
	 * errors and exceptions thrown by the command become InterpreterException, preferring the
	 * command's own exception text.
	 */
	private void evalCall(Opcode opcode) throws InterpreterException {
		Object mObj = stack.pop();
		if (!(mObj instanceof Method)) {
			throw new InterpreterException("Wrong call function", opcode.getNumberofline());
		}
		Method method = (Method) mObj;
		
		int count = Integer.parseInt(opcode.getValue());
		Value[] args = new Value[count];
		for (int i = 0; i < count; i++) {
			Object arg = stack.pop();
			if (arg == null)
				throw new InterpreterException("Don't find variable", opcode.getNumberofline());
			if (!(arg instanceof Value))
				throw new InterpreterException("Don't correct arg type", opcode.getNumberofline());
			args[i] = (Value)arg;
		}
		Object obj;
		try {
			obj = method.invoke(null, (Object[]) args);
		} catch (IllegalAccessException e) {
			throw new InterpreterException("Wrong call function " + e.toString(), opcode.getNumberofline());
		} catch (IllegalArgumentException e) {
			throw new InterpreterException("Wrong call function " + e.toString(), opcode.getNumberofline());
		} catch (InvocationTargetException e) {
			if (e.getTargetException() != null)
				throw new InterpreterException("Wrong call function " + e.getTargetException().toString(), opcode.getNumberofline());
			throw new InterpreterException("Wrong call function " + e.toString(), opcode.getNumberofline());
		}
		// A null return, as from a void command, is replaced by an empty String so every CALL
		// leaves exactly one item on the stack for a following POP_TOP or STORE.
		if (obj != null) {
			stack.push(obj);
		} else {
			stack.push("");
		}
		position++;
	}
	
	private byte getResultDataType() {
		int i = 0;
		
		while((position + i) < opcodes.size()) {
			Opcode opcode = opcodes.get(position + i);
			
			switch (opcode.getType().ordinal()) {
			case 1:
				return opcode.getDatatype();
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 35:
			case 41:
				// -1: the result type cannot be determined
				return -1;
			};
			i++;
		};
		//IF END THEN RETURN BIGGEST TYPE OF DATA WE COAN GO STORE
		return Value.DataType.String;
	}
	
	/**
	 * Pops the top value as var1 and the next as var2, hands both with the opcode to
	 * InterpreterMathOp.mathop, and pushes its result; a null result is treated as an unsupported
	 * combination of types.
	 */
	private void evalMathOp(Opcode opcode) throws InterpreterException {
		
		Object obj1 = stack.pop();
		Object obj2 = stack.pop();
		
		if (!(obj1 instanceof Value)||(!(obj2 instanceof Value)))
			throw new InterpreterException("Wrong datatypes values for mathe operation", opcode.getNumberofline());
		
		Value var1 = (Value) obj1;
		Value var2 = (Value) obj2;
		Value res = null;

		// The working type is the greater of the two datatype codes, except that a String on
		// either side forces String.
		byte maxType = (byte)Math.max(var1.getDatatype(), var2.getDatatype());
		if (var1.getDatatype() == Value.DataType.String || var2.getDatatype() == Value.DataType.String) maxType = Value.DataType.String;

		res = InterpreterMathOp.mathop(var1, var2, opcode, maxType);
		
		if (res != null)
			stack.push(res);
		else 
			throw new InterpreterException("Wrong datatypes values for math operation", opcode.getNumberofline());
		position++;
	}
	
	/**
	 * Discards the top value, such as an unused call result.
	 */
	private void evalPopTop(Opcode opcode) throws InterpreterException {
		stack.pop();
		position++;
	}
	
	/**
	 * Pushes whatever the scope holds for the name, which may be a Value or a UserFunction bound
	 * by DECLARE_FUNC; no check is made here.
	 */
	private void evalLoadFast(Opcode opcode) {
		Object var = scope.get(opcode.getValue());
		stack.push(var);
		position++;
	}
	
	
	/**
	 * Pops a value and binds it to the opcode's variable name. Non-Value objects, such as a
	 * UserFunction, are bound unchanged.
	 */
	private void evalStore(Opcode opcode) throws InterpreterException {
		String varName = opcode.getValue();
		
		Object obj = stack.pop();
		if (obj instanceof Value) {
			Value source = (Value) obj;
			Value stored = new Value();
			if (opcode.getDatatype() != Value.DataType.Array) {
				try {
					// A negative declared datatype keeps the source's own type; otherwise the
					// value is set under the declared type, and a ClassCastException from that
					// becomes an error.
					byte type = (opcode.getDatatype() < 0) ? source.getDatatype() : opcode.getDatatype() ;
					stored.setValue(type, source.getValue());
				}
				catch (ClassCastException ex) {
					throw new InterpreterException("Wrong data type", opcode.getNumberofline());
				}
			} else {
				// The first store to an array variable takes the source list as is; later stores
				// copy element by element into the existing elements, each keeping its datatype.
				// Example: existing [a, b, c] and source [x, y] update the first two and leave c;
				// extra source elements are ignored.
				Object existing = scope.get(varName);
				if (existing == null) {
					if (!(source.getValue() instanceof ArrayList))
						throw new InterpreterException("Value not array", opcode.getNumberofline());
					try {
						stored.setValue(opcode.getDatatype(), source.getValue());
					}
					catch (ClassCastException ex) {
						throw new InterpreterException("Wrong data type", opcode.getNumberofline());
					}
				} else {
					if (!(existing instanceof Value))
						throw new InterpreterException("Wrong store array value", opcode.getNumberofline());
					
					Value target = (Value) existing;

					if (!(source.getValue() instanceof ArrayList)||!(target.getValue() instanceof ArrayList))
						throw new InterpreterException("Wrong array value", opcode.getNumberofline());
					ArrayList val = (ArrayList) source.getValue();
					ArrayList vars = (ArrayList) target.getValue();
					for(int i = 0, imax = vars.size(); i < imax; i++) {
						if (val.size() > i) {
							source = (Value) val.get(i);
							target = (Value) vars.get(i);
							try {
								target.setValue(target.getDatatype(), source.getValue());
							}
							catch (ClassCastException ex) {
								throw new InterpreterException("Wrong data type", opcode.getNumberofline());
							}
						}
					}
					try {
						stored.setValue(opcode.getDatatype(), vars);
					}
					catch (ClassCastException ex) {
						throw new InterpreterException("Wrong data type", opcode.getNumberofline());
					}
				}
			}
		// Only Value sources are rewrapped in a fresh Value; that wrapper is what the scope
		// receives.
		obj = stored;
		}
	
		scope.set(varName, obj);
	 	position++;	//moves on to the next opcode
	}
	
	/**
	 * Builds a constant from the opcode's datatype and textual value and pushes it.
	 */
	private void evalLoadConst(Opcode opcode) throws InterpreterException  {
		Value var = new Value();
		try{

			var.setValue(opcode.getDatatype(), opcode.getValue());

		}
		catch (ClassCastException ex) {
			throw new InterpreterException("Wrong data type", opcode.getNumberofline());
		}
		
		stack.push(var);
		position++; //moves on to the next opcode
	}
}
