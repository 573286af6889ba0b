package calrenia;

import java.awt.Image;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

//------------------------------------------------------------------------------
// Clase de los videos
// Cada instancia es un video de la videoteca, pero con soporte de BD
//------------------------------------------------------------------------------

public class CVideo
{
    private int iId = 0;
    private String sTitulo = "";
    private String sTituloOriginal = "";
    private boolean bIdiomaEsp = false;
    private boolean bIdiomaIng = false;
    private boolean bIdiomaOtr = false;
    private boolean bSubEsp = false;
    private boolean bSubIng = false;
    private boolean bSubOtr = false;
    private int iDuracion = 0;
    private int iAño = 0;
    private int iRating = 0;
    private String sActores = "";
    private String sDirector = "";
    private String sProductor = "";
    private int iEstudio = 0;
    private CEstudio ce;
    private String sClasificacion = "";
    private int iGenero = 0;
    private CGenero cg;
    private int iPais = 0;
    private CPais cp;
    private int iFormato = 0;
    private CFormato cf;
    private int iMedios = 0;
    /**
     * A new record starts with region 4 and estatus 1 unless these are set before guardar.
     */
    private int iRegion = 4;
    private boolean bOriginal = false;
    private String sSinopsis = "";
    private String sImagen = "";
    private boolean bPrestada = false;
    private String sNombre = "";
    private Date dFecha = new Date();
    private int iEstatus = 1;
    private Integer Verdad=new Integer("1");
    private Image foto=null;
    private boolean bFoto=false;
    private boolean bPel3D=false;
    private DVideos dv=new DVideos();
    private boolean bModoInsercion=false;

    //--------------------------------------------------------------------------
    // MÉTODOS PÚBLICOS
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // Constructor. Debe indicarse si se usa modo insercion, o edicion
    // El modo edicion exige que se indique también el Id del registro deseado.
    //--------------------------------------------------------------------------

    public CVideo(){
    	// Insertion mode makes the first guardar create a new row rather than update one.
    	bModoInsercion=true;
    }

    /**
     * Loads every field and the photo from the row with this id.
     */
    public CVideo(int id){
    	bModoInsercion=false;
    	getValores(id);
    }

    //--------------------------------------------------------------------------
    // Todas las operaciones de acceso a las variables.
    //--------------------------------------------------------------------------

    public int getId(){
    	return iId;
    }

    public void setId(int e){
    	iId=e;
    }

    public String getTitulo(){
    	return sTitulo;
    }

    public void setTitulo(String n){
    	sTitulo=n;
    }

    public String getTituloOriginal(){
    	return sTituloOriginal;
    }

    public void setTituloOriginal(String n){
    	sTituloOriginal=n;
    }

    public boolean getIdiomaEsp(){
    	return bIdiomaEsp;
    }

    public void setIdiomaEsp(boolean i){
    	bIdiomaEsp=i;
    }

    public boolean getIdiomaIng(){
    	return bIdiomaIng;
    }

    public void setIdiomaIng(boolean i){
    	bIdiomaIng=i;
    }

    public boolean getIdiomaOtr(){
    	return bIdiomaOtr;
    }

    public void setIdiomaOtr(boolean i){
    	bIdiomaOtr=i;
    }

    public boolean getSubEsp(){
    	return bSubEsp;
    }

    public void setSubEsp(boolean s){
    	bSubEsp=s;
    }

    public boolean getSubIng(){
    	return bSubIng;
    }

    public void setSubIng(boolean s){
    	bSubIng=s;
    }

    public boolean getSubOtr(){
    	return bSubOtr;
    }

    public void setSubOtr(boolean s){
    	bSubOtr=s;
    }

    public int getDuracion(){
    	return iDuracion;
    }

    public void setDuracion(int d){
    	iDuracion=d;
    }

    public int getAño(){
    	return iAño;
    }

    public void setAño(int a){
    	iAño=a;
    }

    public int getRating(){
    	return iRating;
    }

    public void setRating(int r){
    	iRating=r;
    }

    public String getActores(){
    	return sActores;
    }

    public void setActores(String ap){
    	sActores=ap;
    }

    public String getDirector(){
    	return sDirector;
    }

    public void setDirector(String d){
    	sDirector=d;
    }

    public String getProductor(){
    	return sProductor;
    }

    public void setProductor(String p){
    	sProductor=p;
    }

    public CEstudio getEstudio(){
    	return ce;
    }

    public void setEstudio(CEstudio e){
    	// Keeps iEstudio in step with the object. A null argument throws NullPointerException
    	// here.
    	ce=e;
    	iEstudio=ce.getId();
    }

    public String getClasificacion(){
    	return sClasificacion;
    }

    public void setClasificacion(String c){
    	sClasificacion=c;
    }

    public CGenero getGenero(){
    	return cg;
    }

    public void setGenero(CGenero g){
    	// Keeps iGenero in step with the object. A null argument throws NullPointerException.
    	cg=g;
    	iGenero=cg.getId();
    }

    public CPais getPais(){
    	return cp;
    }

    public void setPais(CPais p){
    	cp=p;
    }

    public CFormato getFormato(){
    	return cf;
    }

    public void setFormato(CFormato f){
    	cf =f;
    	// Keeps iFormato in step with the object. A null argument throws NullPointerException.
    	iFormato =cf.getId();
    }

    public int getNumMedios(){
    	return iMedios;
    }

    public void setNumMedios(int m){
    	iMedios=m;
    }

    public int getRegion(){
    	return iRegion;
    }

    public void setRegion(int r){
    	iRegion=r;
    }

    public boolean getOriginal(){
    	return bOriginal;
    }

    public void setOriginal(boolean o){
    	bOriginal = o;
    }

    public String getSinopsis(){
    	return sSinopsis;
    }

    public void setSinopsis(String s){
    	sSinopsis=s;
    }

    public String getImagen(){
    	return sImagen;
    }

    public void setImagen(String i){
    	// Assigning an image name marks the photo as pending, so the next guardar passes it to
    	// guardoFoto.
    	sImagen=i; bFoto=true;
    }

    public boolean getPrestada(){
    	return bPrestada;
    }

    public void setPrestada(boolean p){
    	bPrestada=p;
    }

    public String getNombre(){
    	return sNombre;
    }

    public void setNombre(String n){
    	sNombre=n;
    }

    public Date getFecha(){
    	return dFecha;
    }

    public void setFecha(Date f){
    	dFecha=f;
    }

    public int getEstatus(){
    	return iEstatus;
    }

    public void setEstatus(int e){
    	iEstatus=e;
    }

    public boolean getPelicula3D(){
    	return bPel3D;
    }

    public void setPelicula3D(boolean p3d){
    	bPel3D=p3d;
    }

    public Image getFoto(){
    	return foto;
    }

    public void setFoto(Image ifot) {
    	// Marks the photo as pending, in the same way setImagen does.
    	foto=ifot;
    	bFoto=true;
    }

    //--------------------------------------------------------------------------
    // Método que recupera todos los valores de un registro de la BD.
    // Usa un Hashtable para pasar los campos.
    //--------------------------------------------------------------------------

    private void getValores(int id){
        Hashtable HValores=dv.getRegistro(id);
     	// Id and Duracion arrive as Long and are narrowed to int. Every other numeric field
     	// arrives as Integer. A key that is missing from the table throws NullPointerException
     	// when it is unboxed or compared.
     	setId(((Long)HValores.get("Id")).intValue());
     	setTitulo((String)HValores.get("Titulo"));
     	setTituloOriginal((String)HValores.get("TituloOriginal"));
     	// A flag counts as true only when it equals Verdad, the Integer 1. Any other value,
     	// including 2 or -1, reads as false.
     	setIdiomaEsp(((Integer)HValores.get("IdiomaEsp")).equals(Verdad));
     	setIdiomaIng(((Integer)HValores.get("IdiomaIng")).equals(Verdad));
     	setIdiomaOtr(((Integer)HValores.get("IdiomaOtr")).equals(Verdad));
     	setSubEsp(((Integer)HValores.get("SubEsp")).equals(Verdad));
     	setSubIng(((Integer)HValores.get("SubIng")).equals(Verdad));
     	setSubOtr(((Integer)HValores.get("SubOtr")).equals(Verdad));
     	setDuracion(((Long)HValores.get("Duracion")).intValue());
     	setAño((Integer)HValores.get("Year"));
     	setRating((Integer)HValores.get("Rating"));
     	setActores((String)HValores.get("Actores"));
     	setDirector((String)HValores.get("Director"));
		setProductor((String)HValores.get("Productor"));
		// The id is assigned before the CEstudio is built from it. setEstudio then sets iEstudio
		// again from ce.getId(), so the field ends up holding whatever id that object reports.
		iEstudio=(Integer)HValores.get("Estudio");
		ce = new CEstudio(iEstudio);
		setEstudio(ce);
		setClasificacion((String)HValores.get("Clasificacion"));
		iGenero=((Integer)HValores.get("Genero"));
		cg = new CGenero(iGenero);
		setGenero(cg);
		iPais=((Integer)HValores.get("Pais"));
		cp = new CPais(iPais);
		setPais(cp);
		iFormato=((Integer)HValores.get("Formato"));
		cf = new CFormato(iFormato);
		setFormato(cf);
		setNumMedios((Integer)HValores.get("NumMedios"));
		setRegion((Integer)HValores.get("Region"));
		setOriginal(((Integer)HValores.get("Original")).equals(Verdad));
		setSinopsis((String)HValores.get("Sinopsis"));
		// setImagen marks bFoto as true, which is why the flag is cleared again after loading.
		setImagen((String)HValores.get("Imagen"));
		setPrestada(((Integer)HValores.get("Prestada")).equals(Verdad));
		setNombre((String)HValores.get("Nombre"));
		setFecha((Date)HValores.get("Fecha"));
		setEstatus(((Integer)HValores.get("Estatus")));
		setPelicula3D(((Integer)HValores.get("Pel3D")).equals(Verdad));
		// This has to run after setId, because leerFoto looks up the photo by getId().
		leerFoto();
		// Resetting bFoto here means a freshly loaded record does not rewrite its image on the
		// next guardar. Only a later setImagen or setFoto sets the flag again.
		bFoto=false;
	}

    //----------------------------------------------------------------------------------
    //método para eliminar un registro de la base de datos, de acuerdo al id del mismo.
    //----------------------------------------------------------------------------------

    public void eliminar()
    {
    	// Deletes the row whose id this object holds. On a new object that was never saved the id
    	// is still 0.
    	dv.eliminar(getId());
    }


    //----------------------------------------------------------------------------------
    //método para guardar un registro de la base de datos, de acuerdo al id del mismo
    // o insertarlo como nuevo. También guarda la imagen, sólo si fue asignada una.
    //----------------------------------------------------------------------------------
	public void guardar()
    {
    	Hashtable HReg =new Hashtable();
    	HReg.put("Id",new Integer(getId()));
    	HReg.put("Titulo",getTitulo());
    	HReg.put("TituloOriginal",getTituloOriginal());
    	// Flags go out as Boolean objects, while getValores expects them back as Integer, with 1
    	// meaning true.
    	HReg.put("IdiomaEsp",new Boolean (getIdiomaEsp()));
    	HReg.put("IdiomaIng",new Boolean (getIdiomaIng()));
    	HReg.put("IdiomaOtr",new Boolean (getIdiomaOtr()));
    	HReg.put("SubEsp",new Boolean (getSubEsp()));
    	HReg.put("SubIng",new Boolean (getSubIng()));
    	HReg.put("SubOtr",new Boolean (getSubOtr()));
    	HReg.put("Duracion",new Integer(getDuracion()));
    	HReg.put("Year",new Integer(getAño()));
    	HReg.put("Rating",new Integer(getRating()));
    	HReg.put("Actores",getActores());
    	HReg.put("Director",getDirector());
    	HReg.put("Productor",getProductor());
    	// Estudio, Genero, Pais and Formato are dereferenced without a null check. A new object
    	// must have all four assigned before guardar, or this throws NullPointerException.
    	HReg.put("Estudio",new Integer(getEstudio().getId()));
    	HReg.put("Clasificacion",getClasificacion());
    	HReg.put("Genero",new Integer(getGenero().getId()));
    	HReg.put("Pais",new Integer(getPais().getId()));
    	HReg.put("Formato",new Integer(getFormato().getId()));
    	HReg.put("NumMedios",new Integer(getNumMedios()));
    	HReg.put("Region",new Integer(getRegion()));
    	HReg.put("Original",new Boolean (getOriginal()));
    	HReg.put("Sinopsis",getSinopsis());
    	HReg.put("Imagen",getImagen());
    	HReg.put("Prestada",new Boolean (getPrestada()));
    	HReg.put("Nombre",getNombre());
    	HReg.put("Fecha",getFecha());
    	HReg.put("Estatus",new Integer(getEstatus()));
    	HReg.put("Pelicula3D",new Boolean (getPelicula3D()));
    	// The first save inserts the row and adopts the id that nuevoId returns. Clearing the flag
    	// makes every later guardar update that same row instead of inserting again.
    	if(bModoInsercion){
    		setId(dv.nuevoId(HReg));
    		bModoInsercion=false;
    	}else
    		dv.guardar(HReg,getId());

    	// The photo is saved after the insert or update, so that getId() already holds the row's
    	// id. This matters most for a new record, whose id only exists after nuevoId.
    	if(bFoto) {
     		guardarFoto();
     		bFoto=false;
    	}
    }

    //----------------------------------------------------------------------------------
    // método para recorrer los registros del objeto DVideos.
    // Recibe como parámetro la cadena que especifica el orden.
    // Crea un objeto vector y lo llena con los datos consultados en el query.
    //----------------------------------------------------------------------------------

    public static ResultSet getVideos(String sort){
    	// Each call opens its own DVideos. The caller iterates over and owns the returned
    	// ResultSet.
    	DVideos dv= new DVideos();
    	return dv.setComandoRegistrosOrden(sort);
	}

    public static Vector getRegistrosOrden(String sort, int filtro)
	{
		DVideos dv= new DVideos();
		Vector vp = new Vector();
		ResultSet Rs;
	    // toma los datos del registro de uno en uno y lo coloca en el vector
		if(filtro<=0)
			Rs = dv.setComandoRegistrosOrden(sort);
		else
			Rs = dv.setComandoRegistrosFormato(sort, filtro);
		try{
		    // An empty result gives an empty Vector; a failed read prints the message and gives
		    // null.
		    while(Rs.next()){
		    	vp.addElement(getSiguienteRenglon(Rs));
		    }
		}catch (Exception ex) {System.out.println(ex.getMessage()); return null;}
		return vp;
	}

    //--------------------------------------------------------------------------
    // Método para recuperar una lista con los videos cuyo nombre satisface una
    // determinada condición.
    //--------------------------------------------------------------------------
    public static Vector getRegistrosConsultas(String sort, String Busqueda, String Llave)
    {
    	DVideos dv= new DVideos();
    	Vector vp = new Vector();
    	ResultSet Rs;
    	Rs = dv.setComandoRegistrosOrdenId(sort, Busqueda,Llave);
		try{
		    // The first row is read before the loop. An empty result or a failed read returns vp,
		    // holding whatever rows were read before the failure.
		    Rs.next();
		    do{
		    	vp.addElement(getSiguienteRenglonB(Rs));
		    }while(Rs.next());
		}catch (Exception ex) {System.out.println(ex.getMessage()); return vp;}
		return vp;
    }

    //--------------------------------------------------------------------------
    // Método para recuperar una lista con todos los videos prestados.
    //--------------------------------------------------------------------------
    public static Vector getRegistrosPrestadas(String sort)
    {
    	DVideos dv= new DVideos();
    	Vector vp = new Vector();
    	ResultSet Rs;
    	Rs = dv.setComandoRegistrosOrdenPrestada(sort);
		try{
		    // An empty result gives an empty Vector and a failed read null, as in getRegistrosOrden.
		    while(Rs.next()){
		    	vp.addElement(getSiguienteRenglonP(Rs));
		    }
		} catch (Exception ex) {System.out.println(ex.getMessage()); return null;}
		return vp;
    }

    //------------------------------------------------------------------------------------
	// Arma y devuelve el vector utilizado para mostrar los titulos de las columnas en un JTable
    //------------------------------------------------------------------------------------
    public static Vector getTitulos()
    {
    	  Vector vt = new Vector();
    	  vt.add("ID");
    	  vt.add("Titulo");
    	  vt.add("TituloOriginal");
    	  vt.add("Actores");
    	  vt.add("Director");
    	  vt.add("Estudio");
    	  vt.add("Clasificacion");
    	  vt.add("Formato");
    	  return vt;
    }

    //------------------------------------------------------------------------------------
    // MÉTODOS PRIVADOS DE LA CLASE
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
	//regresa un vector con cada renglon resultante de la consulta a la BD, llenado con
    //los datos del objeto ResultSet con el que se recibe como parametro
    //------------------------------------------------------------------------------------

    private static Vector getSiguienteRenglon(ResultSet Rs) throws SQLException
	{
    	// Each row holds only two cells, the Integer id and the title.
    	Vector vp1 = new Vector();
    	int id = Rs.getInt("Id");
    	String tit = Rs.getString("Titulo");
    	vp1.addElement(new Integer(id));
    	vp1.addElement(tit);
    	return vp1;
	}

    //------------------------------------------------------------------------------------
	// Arma y devuelve el vector utilizado para mostrar los titulos de las columnas en un JTable
	// de una búsqueda.
    //------------------------------------------------------------------------------------
    public static Vector getTitulosBusqueda()
    {
    	// The order here must match the eight cells built by getSiguienteRenglonB.
    	Vector vtb = new Vector();
    	vtb.addElement("Id");
    	vtb.addElement("Titulo");
    	vtb.addElement("Titulo Original");
    	vtb.addElement("Actores");
    	vtb.addElement("Director");
    	vtb.addElement("Estudio");
    	vtb.addElement("Clasif.");
    	vtb.addElement("Formato");
    	return vtb;
    }

    //------------------------------------------------------------------------------------
    // Método para recuperar de la consulta la información que mostrará en cada renglón el JTable.
    // De una búsqueda.
    //------------------------------------------------------------------------------------
    private static Vector getSiguienteRenglonB(ResultSet Rs) throws SQLException
	{
    	Vector vp1 = new Vector();
    	int id = Rs.getInt("Id");
    	String tit = Rs.getString("Titulo");
    	String ori = Rs.getString("TituloOriginal");
    	String act = Rs.getString("Actores");
    	String dir = Rs.getString("Director");
    	int iest=Rs.getInt("Estudio");
    	String clas = Rs.getString("Clasificacion");
    	int iform=Rs.getInt("Formato");
    	CEstudio ce = new CEstudio(iest);
    	String est=ce.getEstudio();
    	CFormato cf = new CFormato(iform);
    	String form = cf.getFormato();
    	// For DVD the region number is appended to the format name. Region 4 gives "DVD-4"; other
    	// formats show the name alone.
    	String f="DVD";
    	if(form.equals(f)){
        	int r = Rs.getInt("Region");
        	form=form+"-"+new Integer(r).toString();
    	}
    	vp1.addElement(new Integer(id));
    	vp1.addElement(tit);
    	vp1.addElement(ori);
    	vp1.addElement(act);
    	vp1.addElement(dir);
    	vp1.addElement(est);
    	vp1.addElement(clas);
    	vp1.addElement(form);
    	return vp1;
	}

    //------------------------------------------------------------------------------------
	// Arma y devuelve el vector utilizado para mostrar los titulos de las columnas en un JTable
	// de un prestamo.
    //------------------------------------------------------------------------------------
    public static Vector getTitulosPrestadas()
    {
    	// The order here must match the ten cells built by getSiguienteRenglonP.
    	Vector vtp = new Vector();
    	vtp.addElement("Id");
    	vtp.addElement("Titulo");
    	vtp.addElement("Actores");
    	vtp.addElement("Director");
    	vtp.addElement("Estudio");
    	vtp.addElement("Clasif.");
    	vtp.addElement("Nombre");
    	vtp.addElement("Fecha");
    	vtp.addElement("Formato");
    	vtp.addElement("Original");
    	return vtp;
    }

    //------------------------------------------------------------------------------------
    // Método para recuperar de la consulta la información que mostrará en cada renglón el JTable.
    // De un prestamo.
    //------------------------------------------------------------------------------------
    private static Vector getSiguienteRenglonP(ResultSet Rs) throws SQLException
	{
    	Vector vp1 = new Vector();
    	int id = Rs.getInt("Id");
    	String tit = Rs.getString("Titulo");
    	String act = Rs.getString("Actores");
    	String dir = Rs.getString("Director");
    	int iest=Rs.getInt("Estudio");
    	CEstudio ce = new CEstudio(iest);
    	String est=ce.getEstudio();
    	String clas = Rs.getString("Clasificacion");
    	int ifor=Rs.getInt("Formato");
    	CFormato cf = new CFormato(ifor);
    	String form = cf.getFormato();
    	String nom = Rs.getString("Nombre");
    	// The text is taken to begin with "yyyy-mm-dd" and is rearranged to "dd-mm-yyyy". Text
    	// shorter than 10 characters throws StringIndexOutOfBoundsException, which the caller
    	// catches. A null date shows as an empty cell.
    	String Fecha = Rs.getString("Fecha");
    	if(Fecha == null)
    		Fecha="";
    	else
    		Fecha=Fecha.substring(8,10)+"-"+Fecha.substring(5,7)+"-"+Fecha.substring(0,4);
 		String f="DVD";
    	if(form.equals(f)){
        	int r = Rs.getInt("Region");
        	form=form+"-"+new Integer(r).toString();
    	}
    	// Only the value 1 shows as "Si"; every other value shows as "No".
    	int o = Rs.getInt("Original");
    	String ori="No";
    	if(o==1)ori="Si";

    	vp1.addElement(new Integer(id));
    	vp1.addElement(tit);
    	vp1.addElement(act);
    	vp1.addElement(dir);
    	vp1.addElement(est);
    	vp1.addElement(clas);
    	vp1.addElement(nom);
    	vp1.addElement(Fecha);
    	vp1.addElement(form);
    	vp1.addElement(ori);
    	return vp1;
	}

	//Lee la imagen
	private void leerFoto(){
		foto=dv.recuperoFoto(getId());
	}

	//Guarda la imagen
	private void guardarFoto(){
		dv.guardoFoto(getId(),getImagen());
	}


    //------------------------------------------------------------------------------------
    // Método para redefinir el método toString. En este caso regresa el titulo del video.
    //------------------------------------------------------------------------------------
    @Override
    public String toString( )
	{
    	// Lists and combo boxes that render this object will show the title.
    	return getTitulo();
	}

}
