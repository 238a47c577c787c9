/*
 * Callbacks for walking a file tree: before and after each directory, and once per file.
 */
package app.file;

import java.io.File;

public interface FileVisitor {
	void preVisitDirectory(File dir);

	void postVisitDirectory(File dir);

	void visitFile(File file);
}
