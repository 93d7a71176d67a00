// Android build steps that Maven has no plugin for: puts each AAR's classes.jar on the class path,
// links the app's resources with the AARs' resources through Debian's aapt, writes R for the app
// and for every AAR package, and tells Robolectric where the linked resources are.
import java.nio.file.Files
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def framework = '/usr/share/android-framework-res/framework-res.apk'
def manifest = new File(base, 'src/main/AndroidManifest.xml')

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}
def copyDir = { File from, File to ->
    from.eachFileRecurse { f ->
        def out = new File(to, from.toPath().relativize(f.toPath()).toString())
        if (f.directory) out.mkdirs() else { out.parentFile.mkdirs(); Files.copy(f.toPath(), out.toPath()) }
    }
}
def run = { List cmd ->
    def proc = cmd.collect { it.toString() }.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) throw new RuntimeException("${cmd[0]} failed: ${out}\n${err}")
}

// 1. AARs: unpack, and let their classes.jar stand for the artifact.
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
        // aapt 1 knows no <id> tag and no format on a framework attribute inside a styleable.
        if (new File(dir, 'res').directory) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                f.text = f.text.replaceAll(/<id name=/, '<item type="id" name=')
                        .replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
            }
        }
        // nor an id that a layout uses before another layout makes it with @+id.
        def made = [] as Set, declared = [] as Set
        if (new File(dir, 'res').directory) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            (f.text =~ /@\+id\/(\w+)/).each { made << it[1] }
            (f.text =~ /<item(?=[^>]*type="id")[^>]*name="(\w+)"/).each { declared << it[1] }
        }
        if (made - declared) {
            new File(dir, 'res/values').mkdirs()
            new File(dir, 'res/values/aapt_ids.xml').text = '<resources>\n' +
                    (made - declared).collect { "<item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
        }
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) new ZipOutputStream(new FileOutputStream(jar)).close()
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    def pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File(dir, 'AndroidManifest.xml')).documentElement.getAttribute('package')
    libs << [dir: dir, pkg: pkg]
}

// 2. Resources. aapt 1 takes the pinned ids of values/public.xml only when every type has a
// public type id, so a first pass lists the types and one entry of each unpinned type is pinned.
def resDirs = libs.collect { new File(it.dir, 'res') }.findAll { it.directory && it.list().length > 0 }
def appRes = new File(target, 'res-app')
appRes.deleteDir()
copyDir(new File(base, 'src/main/res'), appRes)
def publicXml = new File(appRes, 'values/public.xml')
def pinned = publicXml.exists() ? publicXml.text : ''
def pass1 = new File(target, 'aapt-pass1')
pass1.deleteDir()
pass1.mkdirs()
publicXml.renameTo(new File(pass1, 'public.xml'))
def aapt = { File res, File symbols, List extra ->
    def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', framework,
               '--output-text-symbols', symbols, '-S', res] + resDirs.collectMany { ['-S', it] } + extra
    run(cmd)
}
aapt(appRes, pass1, ['-F', new File(pass1, 'res.ap_'), '-m', '-J', pass1])
new File(pass1, 'public.xml').renameTo(publicXml)
def firstOfType = [:]
new File(pass1, 'R.txt').eachLine { line ->
    def p = line.split(' ')
    // A style's R name has '_' where its resource name may have '.', so a style is picked without one.
    if (p[0] == 'int' && p[1] != 'styleable' && !firstOfType.containsKey(p[1])
            && !(p[1] == 'style' && p[2].contains('_'))) firstOfType[p[1]] = p[2]
}
def usedIds = (pinned =~ /0x7f([0-9a-f]{2})/).collect { Integer.parseInt(it[1], 16) } as Set
def pinnedTypes = (pinned =~ /type="([a-z-]+)"/).collect { it[1] } as Set
def free = (2..0x7f).findAll { !usedIds.contains(it) }.iterator()
def extraPins = firstOfType.findAll { !pinnedTypes.contains(it.key) }.collect { type, name ->
    String.format('    <public type="%s" name="%s" id="0x7f%02x0000" />', type, name, free.next())
}
new File(appRes, 'values/public_types.xml').text =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n${extraPins.join('\n')}\n</resources>\n"

def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def symbolsDir = new File(target, 'r')
symbolsDir.mkdirs()
aapt(appRes, symbolsDir, ['-F', new File(target, 'resources.ap_'), '-m', '-J', gen])

// 3. R for each AAR package, with the ids of the app's symbol table.
def table = [:]
new File(symbolsDir, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) table["${m[0][2]} ${m[0][3]}"] = m[0][4]
}
libs.groupBy { it.pkg }.each { pkg, group ->
    def lines = [:].withDefault { [] }
    def seen = [] as Set
    group.each { lib ->
        def rtxt = new File(lib.dir, 'R.txt')
        if (!rtxt.exists()) return
        rtxt.eachLine { line ->
            def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
            if (!m || !seen.add("${m[0][2]} ${m[0][3]}")) return
            def (all, kind, type, name, value) = m[0]
            def mine = table["${type} ${name}"]
            if (mine == null) mine = kind == 'int' ? '0' : value.replaceAll(/0x[0-9a-f]+/, '0')
            lines[type] << "    public static ${kind} ${name} = ${mine};"
        }
    }
    if (lines.isEmpty()) return
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" + lines.collect { type, fields ->
        "  public static final class ${type} {\n${fields.join('\n')}\n  }\n"
    }.join('') + "}\n"
}

project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(gen.path)

// 4. Where Robolectric finds the linked resources and the manifest.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${new File(target, 'resources.ap_').absolutePath}
android_merged_assets=${new File(base, 'src/main/assets').absolutePath}
android_custom_package=zensaza.album.vault.locker.app
"""
