/*
 * Converts files between SML and XML as an Ant task, by feeding each input file to SmlParser or
 * XmlParser, which write the converted text to a PrintStream on the output file. Ant calls the
 * setters and addConfiguredFileSet first, then execute. execute checks the attributes and picks
 * either single-file mode ('in' to 'out') or batch mode (every fileset file into the 'out'
 * directory), then calls run once per file. run chooses the conversion direction from the mode
 * attribute or, if that is unset, from the file extensions.
 */
package com.melnetia.sml.ant;

import com.melnetia.sml.ParseException;
import com.melnetia.sml.SmlParser;
import com.melnetia.sml.XmlParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.Path;

public class SmlTask extends Task {

  /** nested <fileset> objects */
  private List fileSets;
  private File inFile;
  private File outFile;
  private String suffix;

  private static final int DETECT_MODE = 0;
  private static final int SML_MODE = 1;
  private static final int XML_MODE = 2;

  /**
   * Stays DETECT_MODE unless setMode is called; in that case run decides the direction separately
   * for each file.
   */
  private int mode = DETECT_MODE;

  /** classpath to use, if any */
  private Path classpath;

  public SmlTask() {
    classpath = null;
    fileSets = new ArrayList();
  }

  /**
   * Adds a set of files to be converted.
   */
  public void addConfiguredFileSet(FileSet set) {
    fileSets.add(set);
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  public void setOut(File outFile) {
    this.outFile = outFile;
  }

  public void setIn(File inFile) {
    this.inFile = inFile;
  }

  /**
   * Only "xml" or "sml", in any case, are accepted; any other value, including null, fails the
   * build.
   */
  public void setMode(String mode) {
    if("xml".equalsIgnoreCase(mode))
      this.mode = XML_MODE;
    else if("sml".equalsIgnoreCase(mode))
      this.mode = SML_MODE;
    else
      throw new BuildException("invalid operation mode: "+mode+" - must be XML or SML");
  }

  public void run(File input, File output)
    throws BuildException, IOException, ParseException {
    // detect the mode per file, so one file's extension does not decide for the rest
    int fileMode = mode;
    // Input extension is checked before output extension. For example, a.sml to b.xml gives
    // SML_MODE, and a.txt to b.sml gives XML_MODE because an .sml output implies an XML input.
    if(fileMode == DETECT_MODE){
      if(input.getName().toLowerCase().endsWith(".sml"))
	fileMode = SML_MODE;
      else if(input.getName().toLowerCase().endsWith(".xml"))
	fileMode = XML_MODE;
      else if(output.getName().toLowerCase().endsWith(".sml"))
	fileMode = XML_MODE;
      else if(output.getName().toLowerCase().endsWith(".xml"))
	fileMode = SML_MODE;
      else
	throw new BuildException("cannot determine mode for files "+input.getName()+" and "+output.getName());
    }
    log("converting "+input.getName()+" to "+output.getName()+" "+(fileMode == SML_MODE ? "SML->XML" : "XML->SML"));
    InputStream in = new FileInputStream(input);
    PrintStream out = new PrintStream(new FileOutputStream(output));
    if(fileMode == SML_MODE){
      SmlParser parser = new SmlParser(in);
      parser.setOutputStream(out);
      parser.Document();
    }else{
      XmlParser parser = new XmlParser(in);
      parser.setOutputStream(out);
      parser.Document();
    }
    // Closing the PrintStream flushes what the parser wrote to the output file.
    out.close();
    in.close();
  }

  /** Process/validate the supplied <code>FileSet</code>. */
  public void execute() throws BuildException {
    if(this.outFile == null)
      throw new BuildException("missing required parameter 'out'.");
    // 'out' is always required, and 'in' and nested filesets are mutually exclusive; the else
    // branch rejects having both.
    if(this.inFile == null){
      if(this.fileSets.isEmpty())
	throw new BuildException("either 'in' or a nested fileset must be specified.");
      // concatenate a list of input files
      Iterator it = this.fileSets.iterator();
      List list = new ArrayList();
      while(it.hasNext())
	addInputSources((FileSet)it.next(), list);
      File[] sources = new File[list.size()];
      list.toArray(sources);
      // check that output is a directory
      if (!this.outFile.exists()) {
	// In batch mode 'out' names a directory, which is created if absent; an existing plain file
	// there fails the build.
	this.outFile.mkdirs();
      } else if(!this.outFile.isDirectory())
	throw new BuildException("outfile must be a directory " +
				 "for batch processing");
      // run every file in the set
      for(int j=0; j<sources.length; j++){
	String outname = sources[j].getName();
	// The suffix replaces the last extension, so "a.sml" with ".xml" becomes "a.xml" and "README"
	// becomes "README.xml". Without a suffix the output keeps the input's name.
	if(this.suffix != null){	  
	  if(outname.lastIndexOf('.') != -1)
	    outname = outname.substring(0, outname.lastIndexOf('.'));	
	  outname += this.suffix;
	}
	// Only the base name is used, so the fileset's subdirectory layout is not reproduced under the
	// output directory.
	File out = new File(this.outFile, outname);
	try{
	  run(sources[j], out);
	}catch(Exception exc){
	  throw new BuildException(exc);
	}
      }
    }else{
      // single file mode
      if(!this.fileSets.isEmpty())
	throw new BuildException("only one of 'in' and nested " +
				 "fileset may be specified.");
      if(this.outFile.exists() && !this.outFile.isFile())
	throw new BuildException("output "+this.outFile+" is not " +
				 "a normal file");
      // make sure any necessary directories have been created.
      File parent = this.outFile.getAbsoluteFile().getParentFile();
      // Missing parent directories of the single output file are created before writing.
      if(parent != null && !parent.exists())
	parent.mkdirs();
      try{
	run(this.inFile, this.outFile);
      }catch(Exception exc){
	throw new BuildException(exc);
      }
    }
  }

  /**
   * Adds the files included by the given fileset to the list.
   */
  protected void addInputSources(FileSet set, List list) {
    Project project = getProject();
    DirectoryScanner scanner = set.getDirectoryScanner(project);
    String[] files = scanner.getIncludedFiles();
    // getIncludedFiles returns paths relative to the scanner's base directory, so each one is
    // resolved against baseDir.
    File baseDir = scanner.getBasedir();
    for (int i=0; i<files.length; ++i) {
      File in = new File(baseDir, files[i]);
      list.add(in);
    }
  }

}
