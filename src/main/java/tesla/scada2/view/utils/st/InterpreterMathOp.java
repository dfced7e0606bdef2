/*
 * Evaluates a binary operator from an interpreted program on two Value operands. The public mathop
 * reads a type code, converts both operands to the matching Java type, and hands them to a private
 * overload. Each overload computes the raw result in one switch on the opcode's type, then wraps
 * it in a new Value in a second switch. Arithmetic and bitwise results keep the caller's type
 * code, while the numeric comparisons yield a Boolean Value. Unsupported operators and Java
 * arithmetic errors surface as InterpreterException tagged with the opcode's line number.
 */
package tesla.scada2.view.utils.st;

import java.util.ArrayList;

import tesla.scada2.model.Opcode;
import tesla.scada2.model.OpcodeType;
import tesla.scada2.model.Value;

public class InterpreterMathOp {

	/**
	 * The type code selects the conversion: 0 boolean, 1 byte, 2 short, 3 int, 4 long, 5 float, 6
	 * double, 7 string, 8 array list. It is passed on so the result keeps that code. Both operands
	 * are converted to the same type whatever they held, so the caller must choose the code. A
	 * code outside 0 to 8 matches no case, and null is returned.
	 */
	@SuppressWarnings("unchecked")
	public static Value mathop(Value firstValue, Value secondValue, Opcode operation, byte type) throws InterpreterException {
		Value result = null;

		try {
			switch(type) {
			case 0 : result = mathop(firstValue.booleanValue(), secondValue.booleanValue(), operation, type); break;
			case 1 : result = mathop(firstValue.byteValue(), secondValue.byteValue(), operation, type); break;
			case 2: result = mathop(firstValue.shortValue(), secondValue.shortValue(), operation, type); break;
			case 3: result = mathop(firstValue.intValue(), secondValue.intValue(), operation, type); break;
			case 4: result = mathop(firstValue.longValue(), secondValue.longValue(), operation, type); break;
			case 5: result = mathop(firstValue.floatValue(), secondValue.floatValue(), operation, type); break;
			case 6: result = mathop(firstValue.doubleValue(), secondValue.doubleValue(), operation, type); break;
			case 7: result = mathop(firstValue.toString(), secondValue.toString(), operation, type); break;
			case 8: {
				// Arrays are combined only when both underlying objects are ArrayLists, and the
				// unchecked casts take their elements to be Values. The break inside the if leaves
				// the switch and the else throws, so case 8 never falls through.
				if( firstValue.getValue() instanceof ArrayList && secondValue.getValue() instanceof ArrayList) {
					result = mathop((ArrayList<Value>)firstValue.getValue(), (ArrayList<Value>)secondValue.getValue(), operation, type); break;
				}
				else {
					throw new InterpreterException("Wrong operation for array type", operation.getNumberofline());
				}
			}
			}
		}catch (ArithmeticException e) {
			throw new InterpreterException(e.toString(), operation.getNumberofline());
		} catch (NumberFormatException e) {
			throw new InterpreterException(e.toString(), operation.getNumberofline());
		}
		return result;
	}


	/**
	 * Java promotes the byte operands to int, and each result is narrowed back with a cast, so
	 * overflow wraps: 100 + 100 gives 200, stored as -56.
	 */
	private static Value mathop(byte firstValue, byte secondValue, Opcode operation, byte type) throws InterpreterException {
		// temp starts at 0 and becomes 1 only when a comparison holds; result carries that 0 or 1
		// into the second switch, which turns it into false or true.
		byte result = 0; int temp = 0;

		switch (operation.getType()) {
		case BINARY_ADD: result = (byte)(firstValue+secondValue); break;
		// BINARY_REM subtracts the second operand from the first, here and in every numeric
		// overload.
		case BINARY_REM: result = (byte)(firstValue-secondValue); break;
		case BINARY_MUL: result = (byte)(firstValue*secondValue); break;
		// Division or MODULO by a zero byte throws ArithmeticException, which the public mathop
		// rewraps.
		case BINARY_DIV: result = (byte)(firstValue/secondValue); break;
		case BINARY_GT: if(firstValue > secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_GTE: if(firstValue >= secondValue ) temp = 1; 
		result = (byte)temp; break;
		case BINARY_LT: if(firstValue < secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_LTE: if(firstValue <= secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_EQ: if(firstValue == secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_EXEQ: if(firstValue != secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_AND: result = (byte)(firstValue & secondValue); break;
		case BINARY_OR: result = (byte)(firstValue | secondValue);break;
		case BINARY_XOR: result = (byte)(firstValue ^ secondValue); break;
		case MODULO: result = (byte)(firstValue % secondValue); break;
		// The shift happens on an int, so only the low five bits of the distance count before the
		// cast; 1 << 7 gives 128, narrowed to -128.
		case LEFT_SHIFT: result = (byte)(firstValue << secondValue); break;
		case RIGHT_SHIFT: result = (byte)(firstValue >> secondValue); break;
		default: throw new InterpreterException("Unsupported mathematical operation for Byte", operation.getNumberofline());
		}

		// The second switch only decides the shape of the returned Value: numeric results keep the
		// caller's type code, and comparisons become Booleans. The first switch has already
		// rejected unsupported operators.
		switch(operation.getType()) {
		case BINARY_ADD:
		case BINARY_REM:
		case BINARY_MUL:
		case BINARY_DIV: 
		case BINARY_AND:
		case BINARY_OR:
		case BINARY_XOR:
		case MODULO:
		case LEFT_SHIFT:
		case RIGHT_SHIFT:{
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}

		case BINARY_GT:
		case BINARY_GTE:
		case BINARY_LT:
		case BINARY_LTE: 
		case BINARY_EQ:
		case BINARY_EXEQ:{
			Value resultForReturn = new Value();
			// Only comparison cases reach here, and they leave result at exactly 0 or 1, so
			// testing against 1 recovers the truth value.
			if(result == 1)
				resultForReturn.setValue(Value.DataType.Boolean, true);
			else
				resultForReturn.setValue(Value.DataType.Boolean, false);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Byte", operation.getNumberofline());
		}
	}

	/**
	 * Mirrors the byte overload, with narrowing that wraps at 16 bits: 30000 + 30000 = 60000 is
	 * stored as -5536.
	 */
	private static Value mathop(short firstValue, short secondValue, Opcode operation, byte type) throws InterpreterException {
		short result = 0; int temp = 0;

		switch (operation.getType()) {
		case BINARY_ADD: result = (short)(firstValue+secondValue); break;
		case BINARY_REM: result = (short)(firstValue-secondValue); break;
		case BINARY_MUL: result = (short)(firstValue*secondValue); break;
		case BINARY_DIV: result = (short)(firstValue/secondValue); break;
		case BINARY_GT: if(firstValue > secondValue) temp = 1; 
		// The comparison flag is cast to byte and widened back into the short result, which keeps
		// 0 and 1 unchanged.
		result = (byte)temp; break;
		case BINARY_GTE: if(firstValue >= secondValue ) temp = 1; 
		result = (byte)temp; break;
		case BINARY_LT: if(firstValue < secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_LTE: if(firstValue <= secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_EQ: if(firstValue == secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_EXEQ: if(firstValue != secondValue) temp = 1; 
		result = (byte)temp; break;
		case BINARY_AND: result = (short)(firstValue & secondValue); break;
		case BINARY_OR: result = (short)(firstValue | secondValue);break;
		case BINARY_XOR: result = (short)(firstValue ^ secondValue); break;
		case MODULO: result = (short)(firstValue % secondValue); break;
		case LEFT_SHIFT: result = (short)(firstValue << secondValue); break;
		case RIGHT_SHIFT: result = (short)(firstValue >> secondValue); break;
		default: throw new InterpreterException("Unsupported mathematical operation for Short", operation.getNumberofline());
		}

		switch(operation.getType()) {
		case BINARY_ADD:
		case BINARY_REM:
		case BINARY_MUL:
		case BINARY_DIV: 
		case BINARY_AND:
		case BINARY_OR:
		case BINARY_XOR:
		case MODULO:
		case LEFT_SHIFT:
		case RIGHT_SHIFT:{
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}

		case BINARY_GT:
		case BINARY_GTE:
		case BINARY_LT:
		case BINARY_LTE: 
		case BINARY_EQ:
		case BINARY_EXEQ:{
			Value resultForReturn = new Value();
			if(result == 1)
				resultForReturn.setValue(Value.DataType.Boolean, true);
			else
				resultForReturn.setValue(Value.DataType.Boolean, false);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Short", operation.getNumberofline());
		}
	}

	/**
	 * Needs no casts; overflow wraps at 32 bits, so 2147483647 + 1 gives -2147483648.
	 */
	private static Value mathop(int firstValue, int secondValue, Opcode operation, byte type) throws InterpreterException {
		int result = 0; int temp = 0;

		switch (operation.getType()) {

		case BINARY_ADD: result = firstValue+secondValue; break;
		case BINARY_REM: result = firstValue-secondValue; break;
		case BINARY_MUL: result = firstValue*secondValue; break;
		case BINARY_DIV: result = firstValue/secondValue; break;
		case BINARY_GT: if(firstValue > secondValue) temp = 1; 
		result = temp; break;
		case BINARY_GTE: if(firstValue >= secondValue ) temp = 1; 
		result = temp; break;
		case BINARY_LT: if(firstValue < secondValue) temp = 1; 
		result = temp; break;
		case BINARY_LTE: if(firstValue <= secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EQ: if(firstValue == secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EXEQ: if(firstValue != secondValue) temp = 1; 
		result = temp; break;
		case BINARY_AND: result = firstValue & secondValue; break;
		case BINARY_OR: result = firstValue | secondValue;break;
		case BINARY_XOR: result = firstValue ^ secondValue; break;
		case MODULO: result = firstValue % secondValue; break;
		// Java masks int shift distances to five bits, so a distance of 33 shifts by 1.
		case LEFT_SHIFT: result = firstValue << secondValue; break;
		case RIGHT_SHIFT: result = firstValue >> secondValue; break;
		default: throw new InterpreterException("Unsupported mathematical operation for Integer", operation.getNumberofline());
		}


		switch(operation.getType()) {
		case BINARY_ADD:
		case BINARY_REM:
		case BINARY_MUL:
		case BINARY_DIV: 
		case BINARY_AND:
		case BINARY_OR:
		case BINARY_XOR:
		case MODULO:
		case LEFT_SHIFT:
		case RIGHT_SHIFT:{
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}

		case BINARY_GT:
		case BINARY_GTE:
		case BINARY_LT:
		case BINARY_LTE: 
		case BINARY_EQ:
		case BINARY_EXEQ:{
			Value resultForReturn = new Value();
			if(result == 1)
				resultForReturn.setValue(Value.DataType.Boolean, true);
			else
				resultForReturn.setValue(Value.DataType.Boolean, false);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Integer", operation.getNumberofline());
		}
	}

	/**
	 * Keeps the same operator set as the int overload. The comparison flag is widened from int,
	 * and shift distances are masked to six bits, so 1L << 64 is 1.
	 */
	private static Value mathop(long firstValue, long secondValue, Opcode operation, byte type) throws InterpreterException {
		long result = 0; int temp = 0;

		switch (operation.getType()) {
		case BINARY_ADD: result = firstValue+secondValue; break;
		case BINARY_REM: result = firstValue-secondValue; break;
		case BINARY_MUL: result = firstValue*secondValue; break;
		case BINARY_DIV: result = firstValue/secondValue; break;
		case BINARY_GT: if(firstValue > secondValue) temp = 1; 
		result = temp; break;
		case BINARY_GTE: if(firstValue >= secondValue ) temp = 1; 
		result = temp; break;
		case BINARY_LT: if(firstValue < secondValue) temp = 1; 
		result = temp; break;
		case BINARY_LTE: if(firstValue <= secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EQ: if(firstValue == secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EXEQ: if(firstValue != secondValue) temp = 1; 
		result = temp; break;
		case BINARY_AND: result = firstValue & secondValue; break;
		case BINARY_OR: result = firstValue | secondValue;break;
		case BINARY_XOR: result = firstValue ^ secondValue; break;
		case MODULO: result = firstValue % secondValue; break;
		case LEFT_SHIFT: result = firstValue << secondValue; break;
		case RIGHT_SHIFT: result = firstValue >> secondValue; break;
		default: throw new InterpreterException("Unsupported mathematical operation for Long", operation.getNumberofline());
		}

		switch(operation.getType()) {
		case BINARY_ADD:
		case BINARY_REM:
		case BINARY_MUL:
		case BINARY_DIV: 
		case BINARY_AND:
		case BINARY_OR:
		case BINARY_XOR:
		case MODULO:
		case LEFT_SHIFT:
		case RIGHT_SHIFT:{
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}

		case BINARY_GT:
		case BINARY_GTE:
		case BINARY_LT:
		case BINARY_LTE: 
		case BINARY_EQ:
		case BINARY_EXEQ:{
			Value resultForReturn = new Value();
			if(result == 1)
				resultForReturn.setValue(Value.DataType.Boolean, true);
			else
				resultForReturn.setValue(Value.DataType.Boolean, false);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Long", operation.getNumberofline());
		}
	}

	/**
	 * Supports only arithmetic, MODULO and comparisons; bitwise and shift operators reach the
	 * default and throw.
	 */
	private static Value mathop(float firstValue, float secondValue, Opcode operation, byte type) throws InterpreterException {
		float result = 0; int temp = 0;

		switch (operation.getType()) {
		case BINARY_ADD: result = firstValue+secondValue; break;
		case BINARY_REM: result = firstValue-secondValue; break;
		case BINARY_MUL: result = firstValue*secondValue; break;
		// Floating division by zero does not throw: 1f / 0f gives Infinity and 0f / 0f gives NaN,
		// so no ArithmeticException comes from here.
		case BINARY_DIV: result = firstValue/secondValue; break;
		case BINARY_GT: if(firstValue > secondValue) temp = 1; 
		result = temp; break;
		case BINARY_GTE: if(firstValue >= secondValue ) temp = 1; 
		result = temp; break;
		case BINARY_LT: if(firstValue < secondValue) temp = 1; 
		result = temp; break;
		case BINARY_LTE: if(firstValue <= secondValue) temp = 1; 
		result = temp; break;
		// Any comparison involving NaN is false, except BINARY_EXEQ, which is true.
		case BINARY_EQ: if(firstValue == secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EXEQ: if(firstValue != secondValue) temp = 1; 
		result = temp; break;
		// Float % keeps the sign of the dividend: -7.5f % 2f is -1.5f.
		case MODULO: result = firstValue % secondValue; break;
		default: throw new InterpreterException("Unsupported mathematical operation for Float", operation.getNumberofline());
		}

		switch(operation.getType()) {
		case BINARY_ADD:
		case BINARY_REM:
		case BINARY_MUL:
		case BINARY_DIV: 
		case MODULO:{
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}

		case BINARY_GT:
		case BINARY_GTE:
		case BINARY_LT:
		case BINARY_LTE: 
		case BINARY_EQ:
		case BINARY_EXEQ:{
			Value resultForReturn = new Value();
			// The flag was stored as 1.0f or 0.0f. Comparing it with the int 1 promotes the 1 to
			// float, so exact equality holds for a true comparison.
			if(result == 1)
				resultForReturn.setValue(Value.DataType.Boolean, true);
			else
				resultForReturn.setValue(Value.DataType.Boolean, false);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Float", operation.getNumberofline());
		}
	}

	/**
	 * Mirrors the float overload, with the same rules for division by zero, NaN and MODULO.
	 */
	private static Value mathop(double firstValue, double secondValue, Opcode operation, byte type) throws InterpreterException {
		double result = 0; int temp = 0;

		switch (operation.getType()) {
		case BINARY_ADD: result = firstValue+secondValue; break;
		case BINARY_REM: result = firstValue-secondValue; break;
		case BINARY_MUL: result = firstValue*secondValue; break;
		case BINARY_DIV: result = firstValue/secondValue; break;
		case BINARY_GT: if(firstValue > secondValue) temp = 1; 
		result = temp; break;
		case BINARY_GTE: if(firstValue >= secondValue ) temp = 1; 
		result = temp; break;
		case BINARY_LT: if(firstValue < secondValue) temp = 1; 
		result = temp; break;
		case BINARY_LTE: if(firstValue <= secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EQ: if(firstValue == secondValue) temp = 1; 
		result = temp; break;
		case BINARY_EXEQ: if(firstValue != secondValue) temp = 1; 
		result = temp; break;
		case MODULO: result = firstValue % secondValue; break;
		default: throw new InterpreterException("Unsupported mathematical operation for Double", operation.getNumberofline());
		}

		switch(operation.getType()) {
		case BINARY_ADD:
		case BINARY_REM:
		case BINARY_MUL:
		case BINARY_DIV: 
		case MODULO:{
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}

		case BINARY_GT:
		case BINARY_GTE:
		case BINARY_LT:
		case BINARY_LTE: 
		case BINARY_EQ:
		case BINARY_EXEQ:{
			Value resultForReturn = new Value();
			if(result == 1)
				resultForReturn.setValue(Value.DataType.Boolean, true);
			else
				resultForReturn.setValue(Value.DataType.Boolean, false);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Double", operation.getNumberofline());
		}
	}

	/**
	 * Strings support only BINARY_ADD, which concatenates: "ab" and "cd" give "abcd". Every other
	 * operator throws.
	 */
	private static Value mathop(String firstValue, String secondValue, Opcode operation, byte type) throws InterpreterException {
		String result = "";

		switch (operation.getType()) {
		case BINARY_ADD: result = firstValue+secondValue; break;
		default: throw new InterpreterException("Unsupported mathematical operation for String", operation.getNumberofline());
		}

		switch(operation.getType()) {
		case BINARY_ADD: {
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for String", operation.getNumberofline());
		}
	}

	/**
	 * Supports only BINARY_ADD, which builds a new list holding every element of the first list
	 * followed by every element of the second.
	 */
	private static Value mathop(ArrayList<Value> firstValue,  ArrayList<Value> secondValue, Opcode operation, byte type) throws InterpreterException {
		ArrayList<Value> result = new ArrayList<Value>();

		switch (operation.getType()) {
		// addAll copies references, so the new list holds the same Value objects as the operands,
		// and neither operand list is modified.
		case BINARY_ADD: result.addAll(firstValue); result.addAll(secondValue);	  break;
		default: throw new InterpreterException("Unsupported mathematical operation for String", operation.getNumberofline());
		}

		switch(operation.getType()) {
		case BINARY_ADD: {
			Value resultForReturn = new Value();
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for String", operation.getNumberofline());
		}
	}

	/**
	 * result starts true, but every supported case overwrites it before use.
	 */
	private static Value mathop(boolean firstValue, boolean secondValue, Opcode operation, byte type) throws InterpreterException {
		boolean result = true;

		switch (operation.getType()) {
		case BINARY_AND: result = firstValue & secondValue; break;
		case BINARY_OR: result = firstValue | secondValue; break;
		case BINARY_XOR: result = firstValue ^ secondValue; break;
		// Both operands are already evaluated, so the short-circuit && and || give the same
		// results as & and |. BOOLEAN_XOR and BINARY_XOR are likewise identical.
		case BOOLEAN_AND: result = (firstValue && secondValue) ? true : false; break;
		case BOOLEAN_OR: result = (firstValue || secondValue) ? true : false; break;
		case BOOLEAN_XOR: result = firstValue ^ secondValue; break;
		default: throw new InterpreterException("Unsupported mathematical operation for Boolean", operation.getNumberofline());
		}

		switch (operation.getType()) {
		case BINARY_AND:
		case BINARY_XOR:
		case BINARY_OR:
		case BOOLEAN_AND:
		case BOOLEAN_XOR:
		case BOOLEAN_OR: {
			Value resultForReturn = new Value();
			// The boolean result is stored under the caller's type code, not under
			// Value.DataType.Boolean as the numeric comparisons are.
			resultForReturn.setValue(type, result);
			return resultForReturn;
		}
		default: throw new InterpreterException("Unsupported mathematical operation for Boolean", operation.getNumberofline());
		}
	}
}
