/*
 * Fills annotated fields of a subclass instance from the current row of a DataRecord by calling
 * setters through reflection. For each field declared on the runtime class, mysqlMapping builds
 * the setter name and confirms it exists. It then resolves the column name from Column, reads the
 * cell as text and converts it to String, int or double before invoking the setter.
 */
package define.bean;

import define.mapping.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 将 DataRecord 中的一行数据通过 set 方法写入子类中带 @Column 注解的字段。
 * 支持 String、int、double 类型的字段。
 * 一个用户实例：
 *   User extends BeanMapper {
 *   	@Column( column="col1")
 *   	public String col1;
 *   	@Column( column="col2")
 *   	public String col2;
 *   	......
 *   	public void setCol1(String col1) {
 *   		this.col1 = col1;
 *   	}
 *   	......
 *   }
 */
public class BeanMapper {
	/**
	 * set方法是否存在于方法列表中
	 * @param name string
	 * @return bool
	 */
	public static boolean checkSetMet(Method[] ms, String name){
		boolean flag = false;
		for (Method m : ms) {
			// Matches by name only, so an overload with any parameter types counts as present.
			if(name.equals(m.getName())){
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * 由变量名取得set方法名
	 * @param field string
	 * @return string method name
	 */
	public static String parSetName(String field){
		String name = null;
		if(field != null && !"".equals(field)){
			// Only the first character is upper-cased: "userName" becomes "setUserName"; null or
			// empty input yields null.
			name = field.substring(0, 1).toUpperCase() + field.substring(1, field.length());
			name = "set"+name;
		}
		return name;
	}
	
	public void mysqlMapping(DataRecord line) {
		Field[] fields = this.getClass().getDeclaredFields();
		Method[] ms = this.getClass().getDeclaredMethods();
		for(Field field : fields){
			// Each field has its own try, so a failed parse or a non-public setter is printed and
			// the next field is still processed.
			try {
				String setter = BeanMapper.parSetName(field.getName());
				if(false == BeanMapper.checkSetMet(ms, setter)) continue;
				if(false == field.isAnnotationPresent(Column.class)) continue;
				Column col = field.getAnnotation(Column.class);
				// Name priority is column, then name, then value; if all three are empty the
				// lookup uses "".
				String column = col.column().length() > 0 ? col.column() : (col.name().length() > 0 ? col.name() : col.value());
				if(column == null || false == line.hasColumn(column)) continue;
				String value = line.getString(column);
				String t = field.getGenericType().toString();
				if(t.equals("class java.lang.String")){
					Method setMethod = this.getClass().getMethod(setter, new Class[] {field.getType()});
					if (value == null) {
						setMethod.invoke(this, "");						
					} else {
						setMethod.invoke(this, value);	
					}			
				}
				if(t.equals("int")){
					Method setMethod = this.getClass().getMethod(setter, new Class[] {field.getType()});
					if (value == null) {
						setMethod.invoke(this, 0);						
					} else {
						// Non-numeric text, including "", makes parseInt throw; the catch below
						// skips the field.
						setMethod.invoke(this, Integer.parseInt(value));				
					}			
				}
				if(t.equals("double")){
					Method setMethod = this.getClass().getMethod(setter, new Class[] {field.getType()});
					if (value == null) {
						setMethod.invoke(this, 0);						
					} else {
						setMethod.invoke(this, Double.parseDouble(value));				
					}			
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
