// Runs inside Maven (gmavenplus-plugin, phase process-resources), after Kotlin and before javac,
// which compiles the generated proxies against the transformed model classes.
//
// Realm's generated proxies (io/realm/*RealmProxy.java) expect model classes that Realm's
// bytecode transformer has processed, as the Realm Gradle plugin does in an Android build:
//   1. each model class (a RealmModel with a generated io.realm.*RealmProxyInterface) gets realmGet$/realmSet$ accessors
//      for its persisted fields and implements its io.realm.*RealmProxyInterface;
//   2. its constructors call realm$injectObjectContext() when the object is a proxy;
//   3. every class that reads or writes such a field directly goes through the accessors instead,
//      so a managed object reads and writes its row.
// The work is done by io.realm:realm-transformer's BytecodeModifier; this script only finds the
// classes and writes them back. Classes done in an earlier build are left as they are.
import io.realm.transformer.BytecodeModifier
import javassist.ClassPool
import javassist.CtClass
import javassist.CtField

File classes = new File(project.build.outputDirectory)
if (!classes.isDirectory()) return

// The model classes refer to the Realm stand-in (stubs/io/realm), which javac builds only later:
// compile it first into the output folder, so that the transformer can resolve it.
List<String> realmStubs = []
new File(project.basedir, 'stubs/io/realm').eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) realmStubs << it.path }
String classPath = project.compileClasspathElements.join(File.pathSeparator)
int rc = javax.tools.ToolProvider.systemJavaCompiler.run(null, null, null,
        (['-nowarn', '--release', '17', '-d', classes.path, '-cp', classPath] + realmStubs) as String[])
if (rc != 0) throw new IllegalStateException('stubs/io/realm does not compile')

ClassPool pool = new ClassPool(null)
pool.appendSystemPath()
pool.appendClassPath(classes.absolutePath)
project.compileClasspathElements.each { if (it != classes.absolutePath) pool.appendClassPath(it) }

List<String> names = []
classes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.name.endsWith('.class')) names << (f.absolutePath - (classes.absolutePath + File.separator) - '.class').replace(File.separator, '.')
}

def modifier = BytecodeModifier.getDeclaredField('Companion').get(null)
// A model extends io.realm.RealmObject or implements io.realm.RealmModel (read from the class
// file: Kotlin classes may extend Java classes that javac has not compiled yet).
List<CtClass> models = names.findAll { !it.startsWith('io.realm.') }
        .collect { pool.get(it) }
        .findAll { !it.isInterface() && (it.classFile.superclass == 'io.realm.RealmObject' || 'io.realm.RealmModel' in it.classFile.interfaces) }
        .findAll { CtClass c ->
            // javac compiles the proxy interfaces after this step: known here by their source file
            String proxyInterface = 'io.realm.' + c.name.replace('.', '_') + 'RealmProxyInterface'
            boolean generated = pool.find(proxyInterface) != null || project.compileSourceRoots.any {
                new File(it, proxyInterface.replace('.', File.separator) + '.java').isFile() }
            if (!generated) log.warn("Realm transformer: no ${proxyInterface}, ${c.name} left as it is")
            else if (pool.find(proxyInterface) == null) pool.makeInterface(proxyInterface)
            generated
        }

List<CtField> managedFields = []
int transformed = 0
models.each { CtClass model ->
    List<CtField> fields = model.declaredFields.findAll { modifier.isModelField(it) }
    managedFields.addAll(fields)
    if (model.declaredMethods.any { it.name.startsWith('realmGet$') }) return   // done in an earlier build
    modifier.addRealmAccessors(model)
    // the accessors of a generic field (RealmList<X>) keep its type arguments, as javac needs them
    fields.findAll { it.genericSignature }.each { CtField field ->
        model.getDeclaredMethod('realmGet$' + field.name).genericSignature = '()' + field.genericSignature
        model.getDeclaredMethod('realmSet$' + field.name).genericSignature = '(' + field.genericSignature + ')V'
    }
    modifier.addRealmProxyInterface(model, pool)
    modifier.callInjectObjectContextFromConstructors(model)
    transformed++
}

Set<String> modelNames = models*.name as Set
int rewritten = 0
names.each { String name ->
    if (name.startsWith('io.realm.')) return
    CtClass ct = pool.get(name)
    if (!modelNames.contains(name) && !ct.refClasses.any { modelNames.contains(it) }) return
    modifier.useRealmAccessors(pool, ct, managedFields)
    if (ct.modified) { ct.writeFile(classes.absolutePath); rewritten++ }
}
log.info("Realm transformer: ${models.size()} model classes (${transformed} newly transformed), ${rewritten} classes written")
