/*
 * Entry point that only throws an Error with a fixed message, so running it always fails.
 */
package level;

public class LevelFromImage {
	public static void main(String[] args){
		throw new Error("Unresolved compilation problems: \n\tSyntax error, insert \";\" to complete LocalVariableDeclarationStatement\n\timg cannot be resolved\n\timg cannot be resolved\n\timg cannot be resolved\n\timg cannot be resolved\n\timg cannot be resolved\n");
	}
	
	
}
