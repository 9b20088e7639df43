/*
 * Tests the Ant SML task. Each test builds a task with an input and output, runs it and compares
 * the written file with expected resources. The tests cover single-file conversion in both
 * directions and conversion of a file set. A table of misconfigurations is checked for the error
 * text that each one raises.
 */
package com.melnetia.sml.ant;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SmlTaskTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static File resource(String name) throws Exception {
    // Looks up the named resource at the classpath root and opens it as a file, so the resources
    // must sit in a directory rather than in a jar.
    return new File(SmlTaskTest.class.getResource("/"+name).toURI());
  }

  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  private SmlTask task(File in, File out) {
    SmlTask task = new SmlTask();
    // Each task gets its own new Project, as it would inside a build.
    task.setProject(new Project());
    task.setIn(in);
    task.setOut(out);
    return task;
  }

  private File convert(File in, String name) throws Exception {
    File out = new File(tmp.getRoot(), name);
    task(in, out).execute();
    return out;
  }

  @Test public void convertsSmlToXml() throws Exception {
    assertEquals(read(resource("all.xml")), read(convert(resource("all.sml"), "all.xml")));
  }

  @Test public void convertsXmlToSmlAndBack() throws Exception {
    File sml = convert(resource("doc.xml"), "doc.sml");
    assertEquals(read(resource("doc.sml")), read(sml));
    // The round trip writes double quotes, so quotes in the source XML are normalised to double
    // quotes before the comparison.
    assertEquals(read(resource("doc.xml")).replace('\'', '"'), read(convert(sml, "back.xml")));
  }

  @Test public void convertsFileSetWithSuffix() throws Exception {
    File out = tmp.newFolder("out");
    SmlTask task = task(null, out);
    FileSet set = new FileSet();
    set.setDir(resource("all.sml").getParentFile());
    // One SML file and one XML file in the same set, so each file's conversion direction is chosen
    // from its own name.
    set.setIncludes("all.sml,doc.xml");
    task.addConfiguredFileSet(set);
    // The suffix replaces the extension of each output name, so all.sml becomes all.out and
    // doc.xml becomes doc.out.
    task.setSuffix(".out");
    task.execute();
    assertEquals(read(resource("all.xml")), read(new File(out, "all.out")));
    assertEquals(read(resource("doc.sml")), read(new File(out, "doc.out")));
  }

  @Test public void failsOnWrongUse() throws Exception {
    File dir = tmp.newFolder("dir"), file = tmp.newFile("file"), bad = tmp.newFile("bad.sml");
    Files.write(bad.toPath(), "a{\n b=;}".getBytes());
    SmlTask both = task(resource("all.sml"), dir);
    both.addConfiguredFileSet(new FileSet());
    SmlTask batch = task(null, file);
    FileSet set = new FileSet();
    set.setDir(dir);
    batch.addConfiguredFileSet(set);
    // Each task pairs by index with the text its error must contain: no out, neither in nor a file
    // set, both at once, a file set with a plain file as out, a single file with a directory as
    // out, an input without a known extension, and the syntax error.
    SmlTask[] tasks = {task(resource("all.sml"), null), task(null, dir), both, batch,
		       task(resource("all.sml"), dir), task(file, tmp.newFile("out")), task(bad, file)};
    String[] messages = {"'out'", "either", "only one", "directory", "normal file", "cannot determine mode", "line 2"};
    for(int i=0; i<tasks.length; i++){
      try{
	tasks[i].execute();
	fail(messages[i]);
      }catch(BuildException exc){
	assertTrue(exc.getMessage(), exc.getMessage().contains(messages[i]));
      }
    }
    try{
      // An unknown mode is rejected when it is set, before execute runs.
      new SmlTask().setMode("txt");
      fail();
    }catch(BuildException exc){
      assertTrue(exc.getMessage().contains("invalid operation mode"));
    }
  }
}
